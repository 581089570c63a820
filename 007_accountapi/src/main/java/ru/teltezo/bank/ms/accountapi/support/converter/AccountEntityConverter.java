/*
 * Builds statement and deposit DTOs from an AccountEntity. Both copy the same identity, balance
 * and bank fields, derive a status from the close date, and fetch the limit list by the ABS client
 * id through the deposit reference service. Only the statement view derives an account type, from
 * the ABS class and the deposit name. It raises an internal error when the pair matches neither
 * known combination.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.time.LocalDate;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountStatus;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.DepositDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.StatementDto;
import ru.teltezo.bank.ms.accountapi.service.impl.BankDepositReferenceServiceImpl;

@Component
public class AccountEntityConverter {
  /**
   * Only two pairs are accepted: DEPOSIT_MULTI with a name starting "Текущий", and DEPOSIT_PRIV
   * with a name starting "Накопительный".
   */
  private static final String DEPOSIT_MULTI = "DEPOSIT_MULTI";
  private static final String DEPOSIT_PRIV = "DEPOSIT_PRIV";
  private static final String DEPOSIT_NAME_PATTERN_CURRENT = "Текущий.*";
  private static final String DEPOSIT_NAME_CURRENT = "Текущий";
  private static final String DEPOSIT_NAME_PATTERN_CUMULATIVE = "Накопительный.*";
  private static final String DEPOSIT_NAME_CUMULATIVE = "Накопительный";
  @Inject
  private ExceptionBuilder exceptionBuilder;
  @Inject
  private BankDepositReferenceServiceImpl bankDepositReferenceService;

  /**
   * The balance is restIncomplete, not rest. Each call makes one requestLimits call, and it throws
   * through getDepositAccType on an unknown class and name pair.
   */
  public StatementDto convertToStatementDto(AccountEntity src) {
    return StatementDto.builder()
      .accClose(src.getCloseDate())
      .accId(src.getOpenAccountId())
      .accNum(src.getAccountNumber())
      .accStart(src.getStartDate())
      .accStatus(getAccountStatus(src))
      .accType(getDepositAccType(src))
      .balance(src.getRestIncomplete())
      .bankName(src.getBank())
      .bic(src.getBik())
      .cur(src.getAccountCurrency())
      .depId(src.getDepId())
      .limitList(bankDepositReferenceService.requestLimits(src.getAbsClientId()))
      .build();
  }

  /**
   * Same source fields as the statement view under dep* names. depType is the raw deposit name, so
   * this path never goes through getDepositAccType.
   */
  public DepositDto convertToDepositDto(AccountEntity src) {
    return DepositDto.builder()
      .accId(src.getOpenAccountId())
      .accNum(src.getAccountNumber())
      .balance(src.getRestIncomplete())
      .bankName(src.getBank())
      .bic(src.getBik())
      .cur(src.getAccountCurrency())
      .depClose(src.getCloseDate())
      .depId(src.getDepId())
      .depStart(src.getStartDate())
      .depStatus(getAccountStatus(src))
      .depType(src.getDepName())
      .limitList(bankDepositReferenceService.requestLimits(src.getAbsClientId()))
      .build();
  }

  /**
   * A close date strictly before today gives CLOSE; a null close date, or one that is today or
   * later, gives WORK. For example, an account closing on the 10th reads WORK on the 10th and
   * CLOSE on the 11th. The stored accountStatus is not consulted.
   */
  private String getAccountStatus(AccountEntity src) {
    if (src.getCloseDate() != null && LocalDate.now().isAfter(src.getCloseDate())) {
      return AccountStatus.CLOSE.getStatus();
    }
    return AccountStatus.WORK.getStatus();
  }

  /**
   * matches needs the whole name to fit, and ".*" lets any suffix follow the prefix. For example,
   * DEPOSIT_PRIV with "Накопительный плюс" gives "Накопительный", while DEPOSIT_MULTI with that
   * name falls to the error. A null depName throws NullPointerException once the class matches.
   */
  private String getDepositAccType(AccountEntity src) {
    if (DEPOSIT_MULTI.equals(src.getAbsClass())
      && src.getDepName().matches(DEPOSIT_NAME_PATTERN_CURRENT)) {
      return DEPOSIT_NAME_CURRENT;
    } else if (DEPOSIT_PRIV.equals(src.getAbsClass())
      && src.getDepName().matches(DEPOSIT_NAME_PATTERN_CUMULATIVE)) {
      return DEPOSIT_NAME_CUMULATIVE;
    } else {
      throw exceptionBuilder.buildInternalError(
        "Invalid ABS class and deposit name: " + src.getAbsClass() + ", " + src.getDepName());
    }
  }
}
