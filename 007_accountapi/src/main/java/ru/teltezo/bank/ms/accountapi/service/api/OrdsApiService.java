/*
 * Abstracts four request/response exchanges (statement, account, bonus and deposit), each taking a
 * typed request DTO and returning the matching response DTO. Every method declares IOException, so
 * callers must deal with that checked failure.
 */
package ru.teltezo.bank.ms.accountapi.service.api;

import java.io.IOException;

import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsAccountRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.account.OrdsAccountResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.bonus.OrdsBonusRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.bonus.OrdsBonusResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.deposit.OrdsDepositRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.deposit.OrdsDepositResponse;
import ru.teltezo.bank.ms.accountapi.dto.ords.statement.OrdsStatementRequest;
import ru.teltezo.bank.ms.accountapi.dto.ords.statement.OrdsStatementResponse;

public interface OrdsApiService {

    /**
     * These signatures match OrdsRestFeign one-to-one, except that OrdsRestFeign declares no
     * checked IOException.
     */
    OrdsStatementResponse getBankStatement(OrdsStatementRequest statementRequest) throws IOException;
    OrdsAccountResponse getAccountInfo(OrdsAccountRequest accountRequest) throws IOException;
    OrdsBonusResponse getBonusInfo(OrdsBonusRequest bonusRequest) throws IOException;
    OrdsDepositResponse getDepositInfo(OrdsDepositRequest depositRequest) throws IOException;
}
