/*
 * Response carrying bonus account data: a request identifier, bank details and a list of bonus
 * operations, plus an error handed to the BaseOrdsDto parent. Lombok generates accessors, but
 * equality and hash code leave out fields inherited from BaseOrdsDto.
 */
package ru.teltezo.bank.ms.accountapi.dto.ords.bonus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ru.teltezo.bank.ms.accountapi.dto.ords.BaseOrdsDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.OrdsError;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsBankDto;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(description = "Ответ на запрос на получение информации по бонусному счету")
public class OrdsBonusResponse extends BaseOrdsDto {

    /**
     * Конструктор наследника
     *
     * @param error          ошибка
     * @param requestId      id запроса
     * @param bank           информация по банку
     * @param bonusOperation информация об операциях
     */
    public OrdsBonusResponse(OrdsError error, String requestId, OrdsBankDto bank,
                             List<OrdsBonusOperationDto> bonusOperation) {
        // The error goes to the parent constructor first, because Java requires the super call
        // before this class assigns its own fields.
        super(error);
        this.requestId = requestId;
        this.bank = bank;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show up in this response.
        this.bonusOperation = bonusOperation;
    }

    @ApiModelProperty(notes = "id", required = true, example = "1")
    private String requestId;
    @ApiModelProperty(notes = "информация по банку")
    private OrdsBankDto bank;
    @ApiModelProperty(notes = "информация об операциях")
    private List<OrdsBonusOperationDto> bonusOperation;
}
