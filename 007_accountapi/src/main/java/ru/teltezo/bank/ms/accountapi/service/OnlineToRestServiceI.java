/*
 * Declares lookup operations, and every one returns its result wrapped in a ResponseDTO. Three
 * take ords request DTOs for balances, debt and credit info, matching RestService's signatures.
 * Five take a common RequestDTO and return per-client aggregates of credits, cards, deposits,
 * dkbos or products from the queue DTO package.
 */
package ru.teltezo.bank.ms.accountapi.service;

import java.util.List;

import ru.teltezo.bank.ms.accountapi.rest.dto.common.RequestDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.common.ResponseDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestBalanceDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestDebtDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseBalanceDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseDebtDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientCardDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientDepositDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientDkboDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.queue.AllClientProductDTO;

public interface OnlineToRestServiceI {

  /**
   * A list of balance requests goes in, and a single wrapped list of responses comes back in one
   * call.
   */
  ResponseDTO<List<ResponseBalanceDTO>> getBalanceList(List<RequestBalanceDTO> balanceDTOS);

  ResponseDTO<ResponseDebtDTO> getDebt(RequestDebtDTO debtDTO);

  ResponseDTO<ResponseCreditDTO> getCreditInfo(RequestCreditDTO creditDTO);

  /**
   * The five ByClientId methods share one request type. The caller picks which aggregate to get by
   * choosing the method, not by what the request contains.
   */
  ResponseDTO<AllClientCreditDTO> getCreditsInfoByClientId(RequestDTO requestDTO);

  ResponseDTO<AllClientCardDTO> getCardsInfoByClientId(RequestDTO requestDTO);

  ResponseDTO<AllClientDepositDTO> getDepositsInfoByClientId(RequestDTO requestDTO);

  ResponseDTO<AllClientDkboDTO> getDkbosInfoByClientId(RequestDTO requestDTO);

  ResponseDTO<AllClientProductDTO> getProductsInfoByClientId(RequestDTO requestDTO);
}
