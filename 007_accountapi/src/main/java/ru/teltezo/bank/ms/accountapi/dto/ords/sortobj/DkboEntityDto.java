/*
 * Holds a client's service contract record as a Swagger-documented model with mutable fields,
 * linking contract id, service package, status and SMS option to the client's identifiers.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDate;
import java.util.UUID;

/**
 * Only getters and setters are generated, so instances keep Object's identity-based equals and
 * hashCode.
 */
@Getter
@Setter
@ApiModel(description = "Объект ДКБО клиента")
public class DkboEntityDto {

  @ApiModelProperty(notes = "UUID для безопасной передачи в запросах")
  private UUID openDkboId;

  /**
   * The client is identified twice, by this UUID and by the numeric id below.
   */
  @ApiModelProperty(notes = "ID клиента в Eva")
  private UUID evaClientId;

  @ApiModelProperty(notes = "ID клиента в АБС")
  private Long absClientId;

  @ApiModelProperty(notes = "ID договора ДКБО")
  private String dkboId;

  @ApiModelProperty(notes = "Дата открытия")
  private LocalDate openDate;

  @ApiModelProperty(notes = "Вид пакета услуг")
  private String packetType;

  @ApiModelProperty(notes = "Код пакета услуг")
  private String packetCode;

  @ApiModelProperty(notes = "Статус договора")
  private String status;

  /**
   * A Boolean wrapper, so null is possible alongside true and false.
   */
  @ApiModelProperty(notes = "Признак подключения платного СМС-информирования")
  private Boolean paidSms;
}
