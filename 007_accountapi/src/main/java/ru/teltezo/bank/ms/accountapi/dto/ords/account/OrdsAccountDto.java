/*
 * Holds one account entry of an ORDS account response, with Lombok generating accessors, equality
 * and toString. Every value, dates and balance included, is typed as String, so no parsing or
 * format checks happen here.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.account;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrdsAccountDto {

    @ApiModelProperty(notes = "id")
    private String id;

    @ApiModelProperty(notes = "Номер счёта")
    private String number;

    @ApiModelProperty(notes = "Валюта")
    private String currencyCode;

    /**
     * The empty note leaves this field without a description in the Swagger model.
     */
    @ApiModelProperty(notes = "")
    private String codeBranch;

    @ApiModelProperty(notes = "Дата открытия")
    private String startDate;

    @ApiModelProperty(notes = "Дата закрытия")
    private String endDate;

    @ApiModelProperty(notes = "Остаток на счёте")
    private String balance;

    @ApiModelProperty(notes = "БИК филиала счёта")
    private String branchBic;

    @ApiModelProperty(notes = "Корр. счёт филиала счёта")
    private String bankAccountBranch;

    @ApiModelProperty(notes = "Полное наименование филиала счёта")
    private String fullNameBranch;

    @ApiModelProperty(notes = "Короткое наименование филиала счёта")
    private String shortNameBranch;

    /**
     * Unlike the other fields it carries no ApiModelProperty, so the Swagger model shows it
     * without notes.
     */
    private String writtenAmount;
}
