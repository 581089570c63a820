package ru.teltezo.bank.ms.accountapi.dto.feign;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * DTO-объект, используемый при работе со справочником ограничений по вкладам.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DepositReferenceLimit {

    private Long id;

    /**
     * Boxed like id, so a missing link is null rather than zero.
     */
    private Long depositDataId;

    // запрет на вывод средств сверх величины взноса по депозиту
    private boolean prohibitionWithdrawalContractAmount;

    // запрет на вывод средств (полностью) по депозиту в период его действия
    private boolean prohibitionWithdrawalFull;

    // запрет на вывод средств (кроме процентов) по депозиту в период его действия
    private boolean prohibitionWithdrawalExceptInterest;

    // Запрет на Добавление
    private boolean addBan;

    // Запрет на добавление сумм, превышащих первоначальный взнос
    private boolean banInitialAddMoreContractAmount;

    // добавить от
    private BigDecimal minSumAdd;

    // добавить до
    private BigDecimal maxSumAdd;

    // валюта добавления
    private String currency;

    // минимальная сумма частичного снятия
    private BigDecimal minSumPartWithdraw;

    // Валюта частичного снятия
    private String partWithdrawCurr;

    // минимальная сумма однократного частичного изъятия суммы средств
    private BigDecimal minAggSum;

    // максимальная сумма однократного частичного изъятия суммы средств
    private BigDecimal maxAggSum;

    // валюта минимального и максимального изъятия
    private String aggCurr;

    // минимальный остаток по вкладу после изъятия
    private BigDecimal aggReduceBalance;

    // валюта минимального остатка по вкладу
    private String aggReduceCurr;

    //минимальный срок вклада от
    private Integer restrictPeriod;

    //A - лет, G - месяц, I - дней
    private String restrictName;

    //минимальный срок вклада до
    private Integer restrictEndPeriod;

    //A - лет, G - месяц, I - дней
    private String restrictEndName;

    //суммы по вкладу от
    private Integer withdraw;

    //A - лет, G - месяц, I - дней
    private String withdrawName;

    //суммы по вкладу до
    private Integer withdrawEnd;

    //A - лет, G - месяц, I - дней
    private String withdrawEndName;

}
