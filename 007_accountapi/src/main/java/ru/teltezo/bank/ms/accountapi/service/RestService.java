/*
 * Declares balance, debt and credit lookups that return their DTOs directly. OnlineToRestServiceI
 * declares the same three operations with each result wrapped in a ResponseDTO.
 */
package ru.teltezo.bank.ms.accountapi.service;

import java.util.List;

import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestBalanceDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.RequestDebtDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseBalanceDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseCreditDTO;
import ru.teltezo.bank.ms.accountapi.rest.dto.ords.ResponseDebtDTO;

public interface RestService {
  List<ResponseBalanceDTO> getBalanceList(List<RequestBalanceDTO> balanceDTOS);

  ResponseDebtDTO getDebt(RequestDebtDTO debtDTO);

  ResponseCreditDTO getCreditInfo(RequestCreditDTO creditDTO);
}
