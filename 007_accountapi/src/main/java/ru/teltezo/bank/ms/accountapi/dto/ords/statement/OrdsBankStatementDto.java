/*
 * Holds the bank's identifying details for an account statement as plain strings, with Swagger
 * notes describing each field; Lombok generates the accessors, so the class has no logic of its
 * own.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.statement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Every field, licenseDate included, is a String, so no date parsing or format checking happens
 * here and values pass through exactly as supplied.
 */
@ApiModel(description = "Информация по банку")
@Data
public class OrdsBankStatementDto {
    /**
     * Полное наименование
     */
    @ApiModelProperty(notes = "Полное наименование")
    private String bankFullName;

    /**
     * Номер лицензии
     */
    @ApiModelProperty(notes = "Номер лицензии")
    private String licenseNumber;

    /**
     * Дата регистрации
     */
    @ApiModelProperty(notes = "Дата регистрации")
    private String licenseDate;

    /**
     * Почтовый адрес
     */
    @ApiModelProperty(notes = "Почтовый адрес")
    private String postAddress;

    /**
     * РКЦ
     */
    @ApiModelProperty(notes = "РКЦ")
    private String regionCb;

    /**
     * ОГРН
     */
    @ApiModelProperty(notes = "ОГРН")
    private String ogrn;

    /**
     * ИНН
     */
    @ApiModelProperty(notes = "ИНН")
    private String inn;

    /**
     * КПП
     */
    @ApiModelProperty(notes = "КПП")
    private String kpp;
}
