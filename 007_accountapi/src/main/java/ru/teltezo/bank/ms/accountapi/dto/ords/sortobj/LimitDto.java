/*
 * Describes a single limit on a deposit as a builder-constructed Swagger model, nested in
 * DepositDto's limit list.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.sortobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.math.BigDecimal;

@Data
@Builder
@ApiModel(description = "Информация по вкладу")
public class LimitDto {

  @ApiModelProperty(notes = "Код ограничения")
  private String code;

  @ApiModelProperty(notes = "Валюта", allowEmptyValue = true)
  private String cur;

  @ApiModelProperty(notes = "Сумма", allowEmptyValue = true)
  private BigDecimal sum;

  /**
   * Read together with periodType, which gives the unit for this count.
   */
  @ApiModelProperty(notes = "Период", allowEmptyValue = true)
  private Integer period;

  @ApiModelProperty(notes = "Тип периода", allowEmptyValue = true)
  private String periodType;

}
