/*
 * Looks up a client by card PAN. Only cards whose deletion mark is false are searched, and no
 * match raises an "object_not_found" validation error. A found card gives the client id and
 * whether the card is open. The request id is echoed back in a ResponseDTO, which is logged before
 * it is returned.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import java.time.LocalDate;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardEntityRepository;
import ru.teltezo.bank.ms.accountapi.rest.dto.ClientByPanRequest;
import ru.teltezo.bank.ms.accountapi.rest.dto.ClientByPanResponse;
import ru.teltezo.bank.ms.accountapi.rest.dto.common.ResponseDTO;
import ru.teltezo.bank.ms.accountapi.service.api.PublicApiService;

@Data
@Slf4j
@Service
@AllArgsConstructor
public class PublicApiServiceImpl implements PublicApiService {

    private final CardEntityRepository cardEntityRepository;
    private final ExceptionBuilder exceptionBuilder;

    @Override
    public ResponseDTO<ClientByPanResponse> getClientByPan(ClientByPanRequest request) {

        CardEntity cardEntity = cardEntityRepository.findByPanAndDelMarkIsFalse(request.getPan())
                .orElseThrow(() -> exceptionBuilder.buildValidateError("object_not_found"));

        ClientByPanResponse response = new ClientByPanResponse();

        response.setIdRequest(request.getIdRequest());
        response.setClientId(cardEntity.getEvaClientId());
        // Open means no close date, or a close date strictly after today. Example: for a card
        // closing today, isAfter is false, so it counts as closed.
        response.setCardOpen(Objects.isNull(cardEntity.getCloseDate()) || cardEntity.getCloseDate().isAfter(LocalDate.now()));

        ResponseDTO<ClientByPanResponse> responseDTO = new ResponseDTO<>();
        responseDTO.setContent(response);

        log.info("Ответ /public/v1/getClientByPan: {}", responseDTO.toString());

        return responseDTO;
    }
}
