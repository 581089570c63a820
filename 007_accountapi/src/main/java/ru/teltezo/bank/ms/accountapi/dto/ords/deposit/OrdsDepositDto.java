package ru.teltezo.bank.ms.accountapi.dto.ords.deposit;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import ru.teltezo.bank.ms.accountapi.dto.ords.BaseDtoContract;

/**
 * Информация по вкладам клиента
 */
@Data
public class OrdsDepositDto extends BaseDtoContract{

    @ApiModelProperty(notes = "id")
    private String id;

    /**
     * Вид депозита
     */
    @ApiModelProperty(notes = "Вид депозита")
    private String dogType;

    /**
     * Валюта
     */
    @ApiModelProperty(notes = "Валюта")
    private String currency;

    /**
     * Дата начала
     */
    @ApiModelProperty(notes = "Дата начала")
    private String startDate;

    /**
     * Дата окончания
     */
    @ApiModelProperty(notes = "Дата окончания")
    private String endDate;

    /**
     * Кол-во дней
     */
    @ApiModelProperty(notes = "Кол-во дней")
    private String onDays;

    /**
     * Номер счёта
     */
    @ApiModelProperty(notes = "Номер счёта")
    private String accountNumber;

    /**
     * С капитализацией?
     */
    @ApiModelProperty(notes = "С капитализацией?")
    private String isCapitalization;

    /**
     * С пролонгацией?
     */
    @ApiModelProperty(notes = "С пролонгацией?")
    private String isProlongation;

    /**
     * Период выплаты процентов
     */
    @ApiModelProperty(notes = "Период выплаты процентов")
    private String chargesPeriod;

    /**
     * % ставка
     */
    @ApiModelProperty(notes = "% ставка")
    private String rate;

    /**
     * Остаток на счёте
     */
    @ApiModelProperty(notes = "Остаток на счёте")
    private String balanceAcc;

    /**
     * Остаток на счёте в нац. покрытии
     */
    @ApiModelProperty(notes = "Остаток на счёте в нац. покрытии")
    private String balanceRub;

    /**
     * БИК филиала депозита
     */
    @ApiModelProperty(notes = "БИК филиала депозита")
    private String branchBic;

    /**
     * Корр. счёт филиала депозита
     */
    @ApiModelProperty(notes = "Корр. счёт филиала депозита")
    private String bankAccountBranch;

    /**
     * Полное наименование филиала депозита
     */
    @ApiModelProperty(notes = "Полное наименование филиала депозита")
    private String fullNameBranch;

    /**
     * Короткое наименование филиала депозита
     */
    @ApiModelProperty(notes = "Короткое наименование филиала депозита")
    private String shortNameBranch;

    /**
     * Транзакции с повышенными ставками
     */
    @ApiModelProperty(notes = "Транзакции с повышенными ставками")
    private List<OrdsHighRateDto> highRates;

    /**
     * Код филиала или банка
     */
    @ApiModelProperty(notes = "Код филиала или банка")
    private String codeBranch;

    /**
     * Остаток на счёте словами
     */
    @ApiModelProperty(notes = "Остаток на счёте словами")
    private String writtenAmount;

    /**
     * Дата закрытия
     */
    @ApiModelProperty(notes = "Дата закрытия")
    private String closeDate;
}
