/*
 * Holds a bank's names, addresses, correspondent account, registration codes and licence details
 * as plain strings. Lombok generates the accessors, equals, hashCode and toString at compile time,
 * and the Swagger notes label each field in the generated API documentation.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.account;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hashing cover all eleven fields, so two instances match only when every string,
 * including nulls, is equal.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class OrdsBankDto {
    @ApiModelProperty(notes = "Полное наименование")
    private String fullName;
    @ApiModelProperty(notes = "Короткое наименование")
    private String shortName;
    @ApiModelProperty(notes = "Юридический адрес")
    private String regAddress;
    @ApiModelProperty(notes = "Почтовый адрес")
    private String postAddress;
    @ApiModelProperty(notes = "Корреспонденский счёт")
    private String bankAccount;
    @ApiModelProperty(notes = "РКЦ")
    private String regionCb;
    @ApiModelProperty(notes = "ОГРН")
    private String ogrn;
    @ApiModelProperty(notes = "ИНН")
    private String inn;
    @ApiModelProperty(notes = "КПП")
    private String kpp;
    /**
     * Kept as a String, so no date format is checked or parsed here.
     */
    @ApiModelProperty(notes = "Дата регистрации")
    private String licenseDate;
    @ApiModelProperty(notes = "Номер лицензии")
    private String licenseNumber;
}
