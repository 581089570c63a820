/*
 * Data for one operation in an account statement, inherited from BaseDtoContract. Lombok generates
 * accessors, equals, hashCode and toString.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import ru.teltezo.bank.ms.accountapi.dto.ords.BaseDtoContract;

@Data
@ApiModel(description = "Информация по операции")
public class OrdsOperationStatementDto extends BaseDtoContract {
    /**
     * Every field is a String, so dates, amounts and currencies pass through as given, with no
     * parsing or format check in this class.
     */
    private String transactionDate;
    private String transactionDateUTC;
    private String amount;
    private String amountNativeCurrency;
    private String currency;
    private String currencyKt;
    private String currencyDt;
    private String operationName;
    private String dtSum;
    private String ktSum;
}
