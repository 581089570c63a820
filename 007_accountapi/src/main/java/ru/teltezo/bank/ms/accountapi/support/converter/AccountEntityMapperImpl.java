/*
 * Copies the same 29 account fields one for one between AccountEntityDto and AccountEntity. It
 * does so in three forms: into an existing entity, into a new entity, and back into a new DTO.
 * Every value is passed as is, nulls included, with no conversion or check. A field added to
 * either class must be added to all three methods by hand, or it is not carried in that direction.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.springframework.stereotype.Component;

import ru.teltezo.bank.ms.accountapi.dao.model.AccountEntity;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountEntityDto;

@Component
public class AccountEntityMapperImpl implements AccountEntityMapper {

  /**
   * Overwrites every listed field of the destination, so a null in the DTO clears the entity's
   * value instead of keeping it. The DTO's values always win.
   */
  @Override
  public void mergeSourceWithDestination(AccountEntityDto source, AccountEntity destination) {
    // A null source leaves the destination untouched and returns without error. A null destination
    // with a non-null source fails on the first setter.
    if (source == null) {
      return;
    }

    // The field order matches to and from, which makes a missing line easy to spot when the three
    // lists are compared.
    destination.setEvaClientId(source.getEvaClientId());
    destination.setAbsClientId(source.getAbsClientId());
    destination.setDkboId(source.getDkboId());
    destination.setAccountId(source.getAccountId());
    destination.setAccountNumber(source.getAccountNumber());
    destination.setOpenAccountId(source.getOpenAccountId());
    destination.setAccountStatus(source.getAccountStatus());
    destination.setStartDate(source.getStartDate());
    destination.setCloseDate(source.getCloseDate());
    destination.setAccountCurrency(source.getAccountCurrency());
    destination.setDepId(source.getDepId());
    destination.setDepStartDate(source.getDepStartDate());
    destination.setDepFinishDate(source.getDepFinishDate());
    destination.setDepCloseDate(source.getDepCloseDate());
    destination.setDepPercentPeriod(source.getDepPercentPeriod());
    destination.setDepPeriod(source.getDepPeriod());
    destination.setDepSum(source.getDepSum());
    destination.setDepInterest(source.getDepInterest());
    destination.setDepRate(source.getDepRate());
    destination.setDepRefund(source.getDepRefund());
    destination.setDepName(source.getDepName());
    destination.setDepTypeId(source.getDepTypeId());
    destination.setBik(source.getBik());
    destination.setBank(source.getBank());
    destination.setCardAvailable(source.getCardAvailable());
    destination.setAbsClass(source.getAbsClass());
    // Both rest and restIncomplete are carried; AccountEntityConverter shows restIncomplete as the
    // balance.
    destination.setRest(source.getRest());
    destination.setRestIncomplete(source.getRestIncomplete());
    destination.setIncomplete(source.getIncomplete());
  }

  /**
   * Returns null for null input, so callers that dereference the result must check it first.
   */
  @Override
  public AccountEntity to(AccountEntityDto source) {
    if (source == null) {
      return null;
    }

    // Starts from the no-arg constructor, so any entity field not set below keeps its constructor
    // default.
    AccountEntity accountEntity = new AccountEntity();

    accountEntity.setEvaClientId(source.getEvaClientId());
    accountEntity.setAbsClientId(source.getAbsClientId());
    accountEntity.setDkboId(source.getDkboId());
    accountEntity.setAccountId(source.getAccountId());
    accountEntity.setAccountNumber(source.getAccountNumber());
    accountEntity.setOpenAccountId(source.getOpenAccountId());
    accountEntity.setAccountStatus(source.getAccountStatus());
    accountEntity.setStartDate(source.getStartDate());
    accountEntity.setCloseDate(source.getCloseDate());
    accountEntity.setAccountCurrency(source.getAccountCurrency());
    accountEntity.setDepId(source.getDepId());
    accountEntity.setDepStartDate(source.getDepStartDate());
    accountEntity.setDepFinishDate(source.getDepFinishDate());
    accountEntity.setDepCloseDate(source.getDepCloseDate());
    accountEntity.setDepPercentPeriod(source.getDepPercentPeriod());
    accountEntity.setDepPeriod(source.getDepPeriod());
    accountEntity.setDepSum(source.getDepSum());
    accountEntity.setDepInterest(source.getDepInterest());
    accountEntity.setDepRate(source.getDepRate());
    accountEntity.setDepRefund(source.getDepRefund());
    accountEntity.setDepName(source.getDepName());
    accountEntity.setDepTypeId(source.getDepTypeId());
    accountEntity.setBik(source.getBik());
    accountEntity.setBank(source.getBank());
    accountEntity.setCardAvailable(source.getCardAvailable());
    accountEntity.setAbsClass(source.getAbsClass());
    accountEntity.setRest(source.getRest());
    accountEntity.setRestIncomplete(source.getRestIncomplete());
    accountEntity.setIncomplete(source.getIncomplete());

    return accountEntity;
  }

  /**
   * The parameter is named destination because it has AbstractMapper's Destination type, but here
   * it is the input that is read.
   */
  @Override
  public AccountEntityDto from(AccountEntity destination) {
    if (destination == null) {
      return null;
    }

    // A fresh DTO per call; null input has already returned null above.
    AccountEntityDto accountEntityDto = new AccountEntityDto();

    accountEntityDto.setEvaClientId(destination.getEvaClientId());
    accountEntityDto.setAbsClientId(destination.getAbsClientId());
    accountEntityDto.setDkboId(destination.getDkboId());
    accountEntityDto.setAccountId(destination.getAccountId());
    accountEntityDto.setAccountNumber(destination.getAccountNumber());
    accountEntityDto.setOpenAccountId(destination.getOpenAccountId());
    accountEntityDto.setAccountStatus(destination.getAccountStatus());
    accountEntityDto.setStartDate(destination.getStartDate());
    accountEntityDto.setCloseDate(destination.getCloseDate());
    accountEntityDto.setAccountCurrency(destination.getAccountCurrency());
    accountEntityDto.setDepId(destination.getDepId());
    accountEntityDto.setDepStartDate(destination.getDepStartDate());
    accountEntityDto.setDepFinishDate(destination.getDepFinishDate());
    accountEntityDto.setDepCloseDate(destination.getDepCloseDate());
    accountEntityDto.setDepPercentPeriod(destination.getDepPercentPeriod());
    accountEntityDto.setDepPeriod(destination.getDepPeriod());
    accountEntityDto.setDepSum(destination.getDepSum());
    accountEntityDto.setDepInterest(destination.getDepInterest());
    accountEntityDto.setDepRate(destination.getDepRate());
    accountEntityDto.setDepRefund(destination.getDepRefund());
    accountEntityDto.setDepName(destination.getDepName());
    accountEntityDto.setDepTypeId(destination.getDepTypeId());
    accountEntityDto.setBik(destination.getBik());
    accountEntityDto.setBank(destination.getBank());
    accountEntityDto.setCardAvailable(destination.getCardAvailable());
    accountEntityDto.setAbsClass(destination.getAbsClass());
    accountEntityDto.setRest(destination.getRest());
    accountEntityDto.setRestIncomplete(destination.getRestIncomplete());
    accountEntityDto.setIncomplete(destination.getIncomplete());

    return accountEntityDto;
  }
}
