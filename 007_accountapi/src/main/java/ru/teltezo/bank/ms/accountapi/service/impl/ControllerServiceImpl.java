/*
 * Answers read requests about a client's cards, accounts, deposits, DKBO records and credits by
 * loading active rows (delMark false) and mapping them to response DTOs. The client, card and
 * account views each fill one ClientAccountsListDto through handleCardEntity and
 * handleAccountEntity, which sort accounts into statement or deposit lists by number prefix. Card
 * balances leave the service: a Balance row is stored, a request goes out through
 * biztalkStreamService, and balanceService.retry returns the Balance that forms the answer.
 * Lookups that find nothing raise a validation error with the code object_not_found or
 * credit_not_found instead of returning an empty result.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.PREFIX_ACCOUNT;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.PREFIX_DEPOSIT;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.xml.datatype.DatatypeConfigurationException;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.Balance;
import ru.teltezo.bank.ms.accountapi.dao.model.CardAccountEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CardEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CreditDebtEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.CreditEntity;
import ru.teltezo.bank.ms.accountapi.dao.model.DkboEntity;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.AccountEntityRepositoryCustom;
import ru.teltezo.bank.ms.accountapi.dao.repository.CardEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditDebtEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.CreditEntityRepository;
import ru.teltezo.bank.ms.accountapi.dao.repository.DkboEntityRepository;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountEntityDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountNumberAnswerDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.BalanceAnswerDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientAccountsListDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientCreditInfoAnswer;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientCreditListAnswer;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientDkboListAnswer;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.ClientProductsListDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.CreditEntityDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.DkboEntityDto;
import ru.teltezo.bank.ms.accountapi.support.converter.AccountEntityConverter;
import ru.teltezo.bank.ms.accountapi.support.converter.AccountEntityMapper;
import ru.teltezo.bank.ms.accountapi.support.converter.CardEntityConverter;
import ru.teltezo.bank.ms.accountapi.support.converter.CreditDebtEntityMapper;
import ru.teltezo.bank.ms.accountapi.support.converter.CreditEntityMapper;
import ru.teltezo.bank.ms.accountapi.support.converter.DkboEntityMapper;
import ru.teltezo.bank.ms.accountapi.support.exception.SmartVistaTimeoutException;
import ru.teltezo.bank.ms.accountapi.support.util.CurrenciesUtil;
import ru.teltezo.bank.ms.accountapi.support.util.RestApiUtils;

@RequiredArgsConstructor(onConstructor = @__(@Autowired))
@Service
public class ControllerServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(ControllerServiceImpl.class);

    private final AccountEntityRepository accountEntityRepository;
    private final AccountEntityRepositoryCustom accountEntityRepositoryCustom;
    private final CardEntityRepository cardEntityRepository;
    private final DkboEntityRepository dkboEntityRepository;
    private final CreditEntityRepository creditEntityRepository;
    private final CreditDebtEntityRepository creditDebtEntityRepository;
    private final AccountEntityConverter accountEntityConverter;
    private final CardEntityConverter cardEntityConverter;
    private final ExceptionBuilder exceptionBuilder;
    /**
     * balanceService and biztalkStreamService are used only by getCardBalance, the one method that
     * makes an external request.
     */
    private final BalanceServiceImpl balanceService;
    private final BiztalkStreamServiceImpl biztalkStreamService;
    private final AccountEntityMapper accountEntityMapper;
    private final DkboEntityMapper dkboEntityMapper;
    private final CreditEntityMapper creditEntityMapper;
    private final CreditDebtEntityMapper creditDebtEntityMapper;

    /**
     * Gathers every active card and account of one client into a single response. Absence is
     * judged across both kinds together: a client with cards but no accounts, or the reverse,
     * still gets a response, and the call fails with object_not_found only when both lists are
     * empty.
     */
    public ClientAccountsListDto getClientInfo(UUID guid) {

        List<CardEntity> cardEntityList = cardEntityRepository.findByEvaClientIdAndDelMarkIsFalse(guid);
        List<AccountEntity> accEntityList = accountEntityRepository.findByEvaClientIdAndDelMarkIsFalse(guid);
        if (CollectionUtils.isEmpty(cardEntityList) && CollectionUtils.isEmpty(accEntityList)) {
            throw exceptionBuilder.buildValidateError("object_not_found");
        }
        ClientAccountsListDto resp = new ClientAccountsListDto(guid);

        // Cards are added before accounts, and each handler call folds one item into the lists
        // already held by resp.
        if (!CollectionUtils.isEmpty(cardEntityList)) {
            cardEntityList.forEach(cardEntity -> handleCardEntity(cardEntity, resp));
        }
        if (!CollectionUtils.isEmpty(accEntityList)) {
            accEntityList.forEach(accEntity -> handleAccountEntity(accEntity, resp));
        }
        return resp;
    }

    /**
     * Builds the response around one active card: the owner id comes from the card, and each
     * account linked to the card is loaded by number and sorted into the statement or deposit
     * list. If any linked account has no active row, the whole request fails with
     * object_not_found, even though the card itself was found.
     */
    public ClientAccountsListDto getClientCardInfo(String cardNum) {

        CardEntity cardEntity = cardEntityRepository.findByPanAndDelMarkIsFalse(cardNum)
                .orElseThrow(() -> exceptionBuilder.buildValidateError("object_not_found"));

        ClientAccountsListDto resp = new ClientAccountsListDto(cardEntity.getEvaClientId());

        if (!CollectionUtils.isEmpty(cardEntity.getCardAccountList())) {
            cardEntity.getCardAccountList().forEach(acc -> {
                AccountEntity accEntity = accountEntityRepository.findByAccountNumberAndDelMarkIsFalse(acc.getAccountNumber())
                        .orElseThrow(() -> exceptionBuilder.buildValidateError("object_not_found"));
                handleAccountEntity(accEntity, resp);
            });
        }
        handleCardEntity(cardEntity, resp);
        return resp;
    }

    /**
     * Same response shape as getClientInfo but holding exactly one account, placed by its prefix;
     * an unsupported prefix ends in an internal error from handleAccountEntity.
     */
    public ClientAccountsListDto getClientAccountInfo(String accNum) {
        AccountEntity accEntity = accountEntityRepository.findByAccountNumberAndDelMarkIsFalse(accNum)
                .orElseThrow(() -> exceptionBuilder.buildValidateError("object_not_found"));

        ClientAccountsListDto resp = new ClientAccountsListDto(accEntity.getEvaClientId());

        handleAccountEntity(accEntity, resp);
        return resp;
    }

    /**
     * Fetches a live card balance: after the card is found, a Balance row is stored as ACCEPT, its
     * generated id is sent with the card through biztalkStreamService, and balanceService.retry
     * returns the Balance for that id. A send or timeout failure becomes an internal error, and so
     * does a REJECT status, carrying the stored error message.
     */
    public BalanceAnswerDto getCardBalance(String cardNum) throws IOException {
        // validation step
        CardEntity cardEntity = cardEntityRepository.findByPanAndDelMarkIsFalse(cardNum)
                .orElseThrow(() -> exceptionBuilder.buildValidateError("object_not_found"));

        Balance balance = Balance.builder().cardId(cardEntity.getId()).build();
        balance.setStatus(Balance.BiztalkCardStatus.ACCEPT);
        // The saved instance is kept because its id, assigned on save, is the key sent out and
        // later used by retry.
        balance = balanceService.saveBalance(balance);

        try {
            biztalkStreamService.sendBalanceLimit(balance.getId().toString(), cardEntity);
        } catch (DatatypeConfigurationException ex) {
            log.error("Exception during biztalk messaging: {}", ex.getMessage());
            throw exceptionBuilder.buildInternalError(ex.fillInStackTrace());
        }

        Balance issuedBalance;
        try {
            // SmartVistaTimeoutException is the timeout signal from retry; it is logged and
            // rethrown as an internal error, so the caller never gets a partial balance.
            issuedBalance = balanceService.retry(balance.getId());
        } catch (SmartVistaTimeoutException ex) {
            log.error("TimeoutExcpetion: {}", ex.getMessage());
            throw exceptionBuilder.buildInternalError(ex.fillInStackTrace());
        }

        log.info("issuedBalance: {}, {}, {}, {}", issuedBalance.getId(), issuedBalance.getStatus(), issuedBalance.getCurrency(), issuedBalance.getAmount());

        if (Balance.BiztalkCardStatus.REJECT.equals(issuedBalance.getStatus())) {
            // if error from biztalk
            log.error("REJECT answer was received: {}", issuedBalance.getErrorMessage());
            throw exceptionBuilder.buildInternalError(issuedBalance.getErrorMessage());
        }

        // CurrenciesUtil.parse normalises the stored currency; if it yields null, requireNonNull
        // throws a NullPointerException rather than building an answer without a currency.
        return BalanceAnswerDto.builder()
                .cur(Objects.requireNonNull(CurrenciesUtil.parse(issuedBalance.getCurrency())).toString())
                .balance(issuedBalance.getAmount()).build();
    }

    /**
     * Unlike getCardBalance, answers from stored data alone, using the account's restIncomplete
     * and currency, with no external request.
     */
    public BalanceAnswerDto getAccountBalance(String accNum) {

        AccountEntity accEntity = accountEntityRepository.findByAccountNumberAndDelMarkIsFalse(accNum)
                .orElseThrow(() -> exceptionBuilder.buildValidateError("object_not_found"));

        return BalanceAnswerDto.builder()
                .balance(accEntity.getRestIncomplete())
                .cur(accEntity.getAccountCurrency()).build();
    }

    public ClientProductsListDto getClientProducts(UUID evaClientId) {
        return handleAccEntityList(accountEntityRepository.findByEvaClientIdAndDelMarkIsFalse(evaClientId));
    }

    /**
     * All filter values go unchanged to the custom repository query; the result is mapped like
     * getClientProducts, so an empty match also fails with object_not_found.
     */
    public ClientProductsListDto getFilteredProducts(UUID evaClientId,
                                                     Long absClientId,
                                                     Long accountId,
                                                     Long depId,
                                                     UUID openAccountId,
                                                     String accountStatus,
                                                     String startDate,
                                                     String closeDate,
                                                     String currency,
                                                     String bik,
                                                     List<String> accountNumberMaskArr) {

        return handleAccEntityList(accountEntityRepositoryCustom.findByFilteredQuery(evaClientId,
                absClientId,
                accountId,
                depId,
                openAccountId,
                accountStatus,
                startDate,
                closeDate,
                currency,
                bik,
                accountNumberMaskArr));
    }

    /**
     * An empty DKBO list is an error, not an empty answer; otherwise each entity is mapped in
     * repository order.
     */
    public ClientDkboListAnswer getDkboList(UUID evaClientId) {
        List<DkboEntity> dkboEntityList = dkboEntityRepository.findByEvaClientIdAndDelMarkIsFalse(evaClientId);
        if (CollectionUtils.isEmpty(dkboEntityList)) {
            throw exceptionBuilder.buildValidateError("object_not_found");
        }

        List<DkboEntityDto> dkboEntityDtoList = new ArrayList<>(dkboEntityList.size());
        dkboEntityList.forEach(e -> dkboEntityDtoList.add(dkboEntityMapper.convert(e)));

        return new ClientDkboListAnswer(dkboEntityDtoList);
    }

    /**
     * Finds which of a card's accounts holds the balance currency. getCardBalance runs first and
     * makes the full external balance request, with all its error cases, even when the card has no
     * linked accounts. Both currencies pass through CurrenciesUtil.parse, so they compare in one
     * form. Example: linked accounts in currencies A and B and a balance in B give the second
     * account; with no match the call fails with object_not_found.
     */
    public AccountNumberAnswerDto getAccNumberByPan(String pan) throws IOException {
        List<CardAccountEntity> cardAccounts = cardEntityRepository.getCardAccountListByPan(pan);
        BalanceAnswerDto balance = getCardBalance(pan);

        // The first matching account wins, so for two accounts in one currency the list order
        // decides.
        for (CardAccountEntity cardAccount : cardAccounts) {
            String parsedCurrency = Objects.requireNonNull(CurrenciesUtil.parse(cardAccount.getAccountCurrency())).toString();
            if (balance.getCur().equals(parsedCurrency)) {
                return new AccountNumberAnswerDto(cardAccount.getAccountNumber(), balance.getCur());
            }
        }

        throw exceptionBuilder.buildValidateError("object_not_found");
    }

    public ClientCreditListAnswer getCreditsList(UUID evaClientId) {
        List<CreditEntity> creditEntityList = creditEntityRepository.findByEvaClientIdAndDelMarkIsFalse(evaClientId);
        if (CollectionUtils.isEmpty(creditEntityList)) {
            throw exceptionBuilder.buildValidateError("object_not_found");
        }

        List<CreditEntityDto> creditEntityDtoList = new ArrayList<>(creditEntityList.size());
        creditEntityList.forEach(e -> creditEntityDtoList.add(creditEntityMapper.convert(e)));

        return new ClientCreditListAnswer(creditEntityDtoList);
    }

    /**
     * Credit and debt are looked up independently by contract id, with no client check, and the
     * call fails with credit_not_found only when both are missing. When just one exists, the
     * missing side reaches its mapper as null.
     */
    public ClientCreditInfoAnswer getClientCredit(Long contractId) {
        CreditEntity creditEntity = creditEntityRepository.findByContractIdAndDelMarkIsFalse(contractId).orElse(null);
        CreditDebtEntity creditDebtEntity = creditDebtEntityRepository.findByContractIdAndDelMarkIsFalse(contractId).orElse(null);
        if (creditEntity == null && creditDebtEntity == null) {
            throw exceptionBuilder.buildValidateError("credit_not_found");
        }

        return new ClientCreditInfoAnswer(creditEntityMapper.convert(creditEntity),
                creditDebtEntityMapper.convert(creditDebtEntity));
    }

    /**
     * Only the credit lookup is bound to the client; the debt record, found by contract id, is
     * looked up only when the client's credit is found.
     */
    public ClientCreditInfoAnswer getClientCredit(UUID evaClientId, Long contractId) {
        CreditEntity creditEntity = creditEntityRepository.findByEvaClientIdAndContractIdAndDelMarkIsFalse(evaClientId, contractId).orElse(null);
        // Because the debt is fetched only for a found credit, the check below fails exactly when
        // the client-bound credit is missing.
        CreditDebtEntity creditDebtEntity = creditEntity == null ? null : creditDebtEntityRepository.findByContractIdAndDelMarkIsFalse(contractId).orElse(null);
        if (creditEntity == null && creditDebtEntity == null) {
            throw exceptionBuilder.buildValidateError("credit_not_found");
        }

        return new ClientCreditInfoAnswer(creditEntityMapper.convert(creditEntity),
                creditDebtEntityMapper.convert(creditDebtEntity));
    }

    /**
     * Shared by getClientProducts and getFilteredProducts: an empty or null list raises
     * object_not_found, otherwise each entity is mapped with accountEntityMapper in list order.
     */
    private ClientProductsListDto handleAccEntityList(List<AccountEntity> accEntityList) {
        if (CollectionUtils.isEmpty(accEntityList)) {
            throw exceptionBuilder.buildValidateError("object_not_found");
        }

        List<AccountEntityDto> accEntityDtoList = new ArrayList<>(accEntityList.size());
        accEntityList.forEach(e -> accEntityDtoList.add(accountEntityMapper.from(e)));

        return new ClientProductsListDto(accEntityDtoList);
    }


    /**
     * Routes one account by the start of its number: PREFIX_ACCOUNT goes to the statement list and
     * PREFIX_DEPOSIT to the deposit list, tested in that order. Any other number raises an
     * internal error naming its first three characters, which aborts the whole response being
     * built.
     */
    private void handleAccountEntity(AccountEntity accEntity, ClientAccountsListDto resp) {

        if (accEntity.getAccountNumber().startsWith(PREFIX_ACCOUNT)) {
            // packToList receives the new DTO and the current list, and its result replaces the
            // list on resp, so each call builds on the earlier ones.
            resp.setAccList(RestApiUtils.packToList(
                    accountEntityConverter.convertToStatementDto(accEntity), resp.getAccList()));
        } else if (accEntity.getAccountNumber().startsWith(PREFIX_DEPOSIT)) {
            resp.setDepList(RestApiUtils.packToList(
                    accountEntityConverter.convertToDepositDto(accEntity), resp.getDepList()));
        } else {
            throw exceptionBuilder.buildInternalError("Unsupported account prefix: " +
                    accEntity.getAccountNumber().substring(0, 3));
        }
    }

    private void handleCardEntity(CardEntity cardEntity, ClientAccountsListDto resp) {
        resp.setCardList(RestApiUtils.packToList(
                cardEntityConverter.convertToCardDto(cardEntity), resp.getCardList()));
    }
}
