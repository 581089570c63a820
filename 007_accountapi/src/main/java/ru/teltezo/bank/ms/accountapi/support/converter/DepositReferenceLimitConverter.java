/*
 * Translates a DepositReferenceLimit into a list of LimitDto entries, one per restriction that is
 * switched on or fully filled in. Five boolean flags each add a bare code. The remaining checks
 * add a code with an amount and currency, or with a period and its unit name, and are skipped
 * unless both values are present. List order follows the order of the checks, and an input with
 * nothing set returns null.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

import ru.teltezo.bank.ms.accountapi.dto.feign.DepositReferenceLimit;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.LimitDto;

@Component
public class DepositReferenceLimitConverter {

    /**
     * src must not be null, since the first flag read dereferences it and would throw
     * NullPointerException.
     */
    public List<LimitDto> convertToLimitDtoList(DepositReferenceLimit src) {
        var limitList = new ArrayList<LimitDto>();

        if (src.isProhibitionWithdrawalContractAmount()) {
            limitList.add(LimitDto.builder().code("withdrawalMain").build());
        }
        if (src.isProhibitionWithdrawalFull()) {
            limitList.add(LimitDto.builder().code("withdrawalFull").build());
        }
        if (src.isProhibitionWithdrawalExceptInterest()) {
            limitList.add(LimitDto.builder().code("withdrawalPercent").build());
        }
        if (src.isAddBan()) {
            limitList.add(LimitDto.builder().code("paymentEnroll").build());
        }
        if (src.isBanInitialAddMoreContractAmount()) {
            limitList.add(LimitDto.builder().code("paymentEnrollFirst").build());
        }
        // The minimum and maximum addition limits share getCurrency, so a missing currency drops
        // both even when their sums are set; for example, minSumAdd set with currency null adds
        // nothing here.
        if (src.getMinSumAdd() != null && src.getCurrency() != null) {
            limitList.add(LimitDto.builder().code("paymentEnrollMin").cur(src.getCurrency()).sum(src.getMinSumAdd()).build());
        }
        if (src.getMaxSumAdd() != null && src.getCurrency() != null) {
            limitList.add(LimitDto.builder().code("paymentEnrollMax").cur(src.getCurrency()).sum(src.getMaxSumAdd()).build());
        }
        if (src.getMinSumPartWithdraw() != null && src.getPartWithdrawCurr() != null) {
            limitList.add(LimitDto.builder().code("paymentWithdrawalMin").cur(src.getPartWithdrawCurr()).sum(src.getMinSumPartWithdraw()).build());
        }
        // Both aggregate bounds take their currency from getAggCurr, while the part-withdrawal and
        // reduce-balance limits each use their own currency field.
        if (src.getMinAggSum() != null && src.getAggCurr() != null) {
            limitList.add(LimitDto.builder().code("depositSumMin").cur(src.getAggCurr()).sum(src.getMinAggSum()).build());
        }
        if (src.getMaxAggSum() != null && src.getAggCurr() != null) {
            limitList.add(LimitDto.builder().code("depositSumMax").cur(src.getAggCurr()).sum(src.getMaxAggSum()).build());
        }
        if (src.getAggReduceBalance() != null && src.getAggReduceCurr() != null) {
            limitList.add(LimitDto.builder().code("balanceMin").cur(src.getAggReduceCurr()).sum(src.getAggReduceBalance()).build());
        }
        // Period limits carry period and periodType instead of sum and cur, leaving those builder
        // fields unset.
        if (src.getRestrictPeriod() != null && src.getRestrictName() != null) {
            limitList.add(LimitDto.builder().code("enrollFromStart").period(src.getRestrictPeriod()).periodType(src.getRestrictName()).build());
        }
        if (src.getRestrictEndPeriod() != null && src.getRestrictEndName() != null) {
            limitList.add(LimitDto.builder().code("enrollFromEnd").period(src.getRestrictEndPeriod()).periodType(src.getRestrictEndName()).build());
        }
        if (src.getWithdraw() != null && src.getWithdrawName() != null) {
            limitList.add(LimitDto.builder().code("withdrawFromStart").period(src.getWithdraw()).periodType(src.getWithdrawName()).build());
        }
        if (src.getWithdrawEnd() != null && src.getWithdrawEndName() != null) {
            limitList.add(LimitDto.builder().code("withdrawFromEnd").period(src.getWithdrawEnd()).periodType(src.getWithdrawEndName()).build());
        }

        // An empty result becomes null, so callers must treat null as no limits rather than expect
        // an empty list.
        if (CollectionUtils.isEmpty(limitList)) {
            return null;
        }

        return limitList;
    }
}
