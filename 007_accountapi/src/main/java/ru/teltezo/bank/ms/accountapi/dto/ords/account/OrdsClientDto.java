/*
 * Holds one client's identifier, name parts and identity-document details as plain strings, with
 * Lombok-generated accessors, equality and toString. The Swagger notes label each field in the
 * generated API documentation.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.account;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality uses all twelve fields, so a differing id alone makes two otherwise identical clients
 * unequal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class OrdsClientDto {
    /**
     * Even the identifier is a String, so no numeric format is enforced.
     */
    @ApiModelProperty(notes = "id")
    private String id;
    @ApiModelProperty(notes = "ФИО")
    private String fullName;
    @ApiModelProperty(notes = "Имя")
    private String name;
    @ApiModelProperty(notes = "Фамилия")
    private String surname;
    @ApiModelProperty(notes = "Отчество")
    private String patronym;
    @ApiModelProperty(notes = "Тип документа")
    private String docType;
    @ApiModelProperty(notes = "Серия")
    private String docSeries;
    @ApiModelProperty(notes = "Номер")
    private String docNumber;
    /**
     * Issue date stays an unparsed String.
     */
    @ApiModelProperty(notes = "Дата выдачи")
    private String dateIssue;
    @ApiModelProperty(notes = "Кем выдан")
    private String placeIssue;
    @ApiModelProperty(notes = "Код подразделения")
    private String codeBranch;
    @ApiModelProperty(notes = "Адрес регистрации")
    private String regAddress;
}
