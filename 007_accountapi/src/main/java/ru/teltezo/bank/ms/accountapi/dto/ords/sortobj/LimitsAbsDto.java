/*
 * Carries one limit record for an account in the core banking system: restriction flags,
 * contribution and withdrawal amount bounds with their currencies, and period lengths with named
 * units. Lombok generates its accessors, and Swagger annotations describe each field in the API
 * model.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.UUID;

@Data
@ApiModel(description = "Ограничение в АБС")
public class LimitsAbsDto {


    /**
     * The three UUID fields are objects, so they stay null when not set, unlike the primitive
     * fields that follow.
     */
    @ApiModelProperty(notes = "Идентификатор")
    private UUID limitId;

    @ApiModelProperty(notes = "Идентификатор вида")
    private UUID limitTypeId;

    @ApiModelProperty(notes = "Идентификатор АБС")
    private UUID absId;
    /**
     * Each boolean flag defaults to false, so an unset flag cannot be told apart from an explicit
     * false; allowEmptyValue only shapes the generated API description.
     */
    @ApiModelProperty(notes = "Запрещение снятия суммы договора", allowEmptyValue = true)
    private boolean withdrawContract;

    @ApiModelProperty(notes = "Запрещение снятия (полное)", allowEmptyValue = true)
    private boolean withdrawAll;

    @ApiModelProperty(notes = "Запрещение снятия (кроме процентов)", allowEmptyValue = true)
    private boolean withdrawNoPercent;

    @ApiModelProperty(notes = "Запрещение пополнения", allowEmptyValue = true)
    private boolean replenishment;

    @ApiModelProperty(notes = "Запрещены первоначальные зачисления, превышающие сумму договора", allowEmptyValue = true)
    private boolean limitContractSum;

    /**
     * Amounts are double and default to 0.0 when unset, and each amount group is paired with a
     * currency string field after it.
     */
    @ApiModelProperty(notes = "Минимальная сумма доп. взноса", allowEmptyValue = true)
    private double minSumAdd;

    @ApiModelProperty(notes = "Максимальная сумма доп. взноса", allowEmptyValue = true)
    private double maxSumAdd;

    @ApiModelProperty(notes = "Валюта доп. взноса", allowEmptyValue = true)
    private String curAdd;

    @ApiModelProperty(notes = "Минимальная сумма частичных снятий", allowEmptyValue = true)
    private double minSumPart;

    @ApiModelProperty(notes = "Валюта частичных снятий", allowEmptyValue = true)
    private String curPart;

    @ApiModelProperty(notes = "Минимальная агрегированная сумма вклада", allowEmptyValue = true)
    private double minSumAggregate;

    @ApiModelProperty(notes = "Максимальная агрегированная сумма вклада", allowEmptyValue = true)
    private double maxSumAggregate;

    @ApiModelProperty(notes = "Валюта агрегированной суммы вклада", allowEmptyValue = true)
    private String curAggregate;

    /**
     * Each int period defaults to 0 and is read together with the String right after it, which
     * names the period's unit.
     */
    @ApiModelProperty(notes = "Период запрета доп. взноса от начала вклада", allowEmptyValue = true)
    private int prohibitionOpen;

    @ApiModelProperty(notes = "Тип периода для запрета доп. взноса от начала вклада. Наименование", allowEmptyValue = true)
    private String prohibitionOpenType;

    @ApiModelProperty(notes = "Период запрета доп. взноса до конца вклада", allowEmptyValue = true)
    private int prohibitionClose;

    @ApiModelProperty(notes = "Тип периода для запрета доп. взноса до конца вклада. Наименование", allowEmptyValue = true)
    private String prohibitionCloseType;

    @ApiModelProperty(notes = "Период запрета изъятия от начала вклада", allowEmptyValue = true)
    private int withdrawOpen;

    @ApiModelProperty(notes = "Тип периода для запрета изъятия от начала вклада. Наименование", allowEmptyValue = true)
    private String withdrawOpenType;

    @ApiModelProperty(notes = "Период запрета изъятия от конца вклада", allowEmptyValue = true)
    private int withdrawClose;

    @ApiModelProperty(notes = "Тип периода для запрета изъятия от конца вклада. Наименование", allowEmptyValue = true)
    private String withdrawCloseType;

}
