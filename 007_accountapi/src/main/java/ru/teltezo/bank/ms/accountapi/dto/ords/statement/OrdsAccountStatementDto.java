package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Statement data for one account. Balances and turnovers are kept as strings, so callers must
 * parse them; no numeric format or scale is enforced here.
 */
@ApiModel(description = "Информация о счете")
@Data
public class OrdsAccountStatementDto {
    /**
     * Идентификатор счета
     */
    private String id;

    /**
     * Номер счета
     * */
    private String number;

    /**
     * Тип счета
     * */
    private String accountType;

    /**
     * Код валюты
     */
    private String currencyCode;

    /**
     * Входящий остаток
     */
    private String inBalance;

    /**
     * Исходящий остаток
     */
    private String outBalance;

    /**
     * Оборот по кредиту
     */
    private String ktTurn;

    /**
     * Оборот по дебету
     */
    private String dtTurn;

    /**
     * Сумма заблокированных средств
     */
    private String holdsSum;

    /**
     * Остаток по картам
     */
    private String cardBalance;

    @ApiModelProperty(notes = "информация по картам")
    private List<OrdsCardStatementDto> cards;

    @ApiModelProperty(notes = "информация по операциям")
    private List<OrdsOperationStatementDto> operations;

    @ApiModelProperty(notes = "информация по зарезервированным счетам")
    private List<OrdsHoldStatementDto> holds;
}
