/*
 * Single-operation contract that looks up a client by PAN and returns the result inside the shared
 * ResponseDTO envelope.
 */
package ru.teltezo.bank.ms.accountapi.service.api;

import ru.teltezo.bank.ms.accountapi.rest.dto.ClientByPanRequest;
import ru.teltezo.bank.ms.accountapi.rest.dto.ClientByPanResponse;
import ru.teltezo.bank.ms.accountapi.rest.dto.common.ResponseDTO;

public interface PublicApiService {

    ResponseDTO<ClientByPanResponse> getClientByPan(ClientByPanRequest request);
}
