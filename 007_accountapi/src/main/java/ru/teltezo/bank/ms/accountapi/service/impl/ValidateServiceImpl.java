/*
 * Validates REST filter values and queue message DTOs. It throws a ValidateException carrying a
 * bundle message code on the first rule broken. A few private helpers do the work: check throws
 * when a condition fails, required rejects blanks and trims, match also applies a pattern, and
 * optional turns blank into null and otherwise trims and applies a parsing rule. Public validators
 * combine these helpers. Required checks throw field_is_empty, format errors throw
 * field_is_incorrect with the offending value, and optional filters come back as null or as a
 * normalized value. The DTO checks walk nested BEGIN lists, where absent optional branches are
 * skipped and required lists must be non-empty.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.CREDIT_NEGATIVE_DOG_SUM_OR_NULL;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.DEPOSIT_DOG_ID_IS_BLANK;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.DEPOSIT_NEGATIVE_DOG_SUM;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.DKBO_DOG_ID_IS_BLANK;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.DKBO_ID_IS_BLANK;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.EMPTY_DEPOSIT;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.EMPTY_DKBO;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.FIELD_IS_EMPTY;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.FIELD_IS_INCORRECT;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.NO_CLIENT_ID;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.REQUIRED_PARAMETER_NOT_FOUND;
import static ru.teltezo.bank.ms.accountapi.support.constant.MessageConstants.UNSUPPORTED_TYPE;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.ibso.dto.BigDecimalValue;
import ru.teltezo.bank.ibso.dto.StringValue;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AcceptTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountingTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.parser.DTOAbstract;
import ru.teltezo.bank.ms.accountapi.dto.parser.DcboType;
import ru.teltezo.bank.ms.accountapi.dto.parser.DepositType;
import ru.teltezo.bank.ms.accountapi.dto.parser.DogDcboType2;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientCard;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientProducts;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestCreditDogInfo;
import ru.teltezo.bank.ms.accountapi.support.util.CurrenciesUtil;

/**
 * Проверка входных данных REST-запросов и сообщений очередей. Каждое нарушение бросает
 * ValidateException с кодом сообщения из бандла.
 */
@Service
@RequiredArgsConstructor
public class ValidateServiceImpl {

    /**
     * Bundle code for a numeric filter below zero.
     */
    private static final String FIELD_IS_NEGATIVE = "field_is_negative";

    /**
     * Canonical 8-4-4-4-12 hex form. UUID.fromString on its own accepts shorter groups, so the
     * pattern is checked first.
     */
    private static final Pattern UUID_FORMAT = Pattern.compile("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}");
    /**
     * Exactly sixteen digits, with no spaces or separators inside.
     */
    private static final Pattern CARD_NUMBER = Pattern.compile("\\d{16}");
    /**
     * Exactly twenty digits.
     */
    private static final Pattern ACCOUNT_NUMBER = Pattern.compile("\\d{20}");
    /**
     * Exactly nine digits.
     */
    private static final Pattern BIK = Pattern.compile("\\d{9}");
    /**
     * An account number pattern for SQL "similar to": digits and the wildcards % and _ only.
     */
    private static final Pattern ACCOUNT_MASK = Pattern.compile("[0-9%_]{1,20}");

    private final ExceptionBuilder exceptionBuilder;

    public UUID validateAndReturnUUID(String value) {
        // Example: " 123e4567-e89b-12d3-a456-426614174000 " is trimmed, matched and parsed; "abc"
        // throws field_is_incorrect; blank throws field_is_empty.
        return UUID.fromString(match(value, UUID_FORMAT));
    }

    public Long validateAndReturnLong(String value) {
        // Example: " 42 " gives 42; "4.2" throws field_is_incorrect; blank throws field_is_empty.
        return toLong(required(value));
    }

    public void validateCardNumber(String cardNum) {
        match(cardNum, CARD_NUMBER);
    }

    public void validatePan(String pan) {
        // A PAN follows the same sixteen-digit rule as a card number.
        match(pan, CARD_NUMBER);
    }

    public void validateAccountNumber(String accNum) {
        match(accNum, ACCOUNT_NUMBER);
    }

    /**
     * At least one filter must be given; blank strings and arrays of blanks count as absent.
     */
    public void checkParamsForNull(Serializable... params) {
        // Example: ("", null, new String[]{" "}) counts as all blank and throws, while one
        // non-blank value anywhere passes.
        check(!Arrays.stream(params).allMatch(ValidateServiceImpl::isBlank), REQUIRED_PARAMETER_NOT_FOUND);
    }

    public void checkParamsForLong(String... values) {
        // Blank values are skipped; each remaining value must parse as a Long.
        present(values).forEach(this::toLong);
    }

    public void checkExistingLongForNegative(String... values) {
        // Example: "-5" throws field_is_negative with "-5" as the argument; "0" and blank values
        // pass.
        present(values).forEach(value -> check(toLong(value) >= 0, FIELD_IS_NEGATIVE, value));
    }

    /**
     * Blank gives null; otherwise the value is parsed as the given type (UUID or Long).
     */
    public <T> T validateAndNormalize(String value, Class<T> type) {
        // Any other type is reported as an internal error, not a validation error.
        if (type != UUID.class && type != Long.class) {
            throw exceptionBuilder.buildInternalError(UNSUPPORTED_TYPE + type.getName());
        }
        // The cast only gives back the type the caller asked for; the parsing branch was already
        // picked by comparing classes.
        return optional(value, v -> type.cast(type == UUID.class ? validateAndReturnUUID(v) : validateAndReturnLong(v)));
    }

    public String validateAndNormalizeString(String value) {
        // Blank gives null; anything else is returned trimmed and otherwise unchanged.
        return optional(value, Function.identity());
    }

    /**
     * The filter is compared with the text form of a date column, so only yyyy-MM-dd is taken.
     */
    public String validateAndReturnDateStr(String value) {
        return optional(value, date -> {
            try {
                // Parsing and printing again always yields yyyy-MM-dd, so the value compares as
                // text against the column; a day-first dotted form fails parsing.
                return LocalDate.parse(date).toString();
            } catch (DateTimeParseException e) {
                throw exceptionBuilder.buildValidateError(FIELD_IS_INCORRECT, date);
            }
        });
    }

    public String validateAndReturnCurrencyStr(String value) {
        // Which inputs are accepted is decided by CurrenciesUtil.parse; the filter receives the
        // currency code of the result.
        return optional(value, cur -> CurrenciesUtil.parse(cur).getCurrencyCode());
    }

    public String validateAndReturnBik(String value) {
        return optional(value, bik -> match(bik, BIK));
    }

    /**
     * Blank masks are dropped; with none left the result is null, so no mask clause is added.
     */
    public List<String> validateAndNormalizeAccMaskList(List<String> masks) {
        // A null list is treated as empty. Example: ["", "4081%", " "] gives ["4081%"], while
        // "4081*" throws field_is_incorrect.
        List<String> result = masks == null ? List.of() : masks.stream().filter(StringUtils::isNotBlank)
                .map(mask -> match(mask, ACCOUNT_MASK)).collect(Collectors.toList());
        return result.isEmpty() ? null : result;
    }

    public void validate(String clientId) {
        check(StringUtils.isNotBlank(clientId), NO_CLIENT_ID);
    }

    public void validate(RequestClientCard data) {
        validateClientId(data);
    }

    public void validate(RequestCreditDogInfo data) {
        validateClientId(data);
        // A missing BEGIN block or SUMDOG yields null, which fails with the same code as a
        // negative sum; zero passes.
        BigDecimal sum = amount(Optional.ofNullable(data.getBEGIN()).map(RequestCreditDogInfo.BEGIN::getSUMDOG).orElse(null));
        check(sum != null && sum.signum() >= 0, CREDIT_NEGATIVE_DOG_SUM_OR_NULL);
    }

    public void validateDeposit(RequestClientProducts data) {
        validateClientId(data);
        // A missing or empty DEPOSITS list throws EMPTY_DEPOSIT. Deposits without a DOG block are
        // skipped. Each contract needs IDDOG, and SUMMA may be absent but must not be negative.
        notEmpty(Optional.ofNullable(data.getBEGIN()).map(RequestClientProducts.BEGIN::getDEPOSITS)
                .map(RequestClientProducts.BEGIN.DEPOSITS::getBEGIN), EMPTY_DEPOSIT).stream()
                .map(DepositType::getDOG).filter(Objects::nonNull).flatMap(dog -> dog.getBEGIN().stream())
                .forEach(dog -> {
                    notBlank(dog.getIDDOG(), DEPOSIT_DOG_ID_IS_BLANK);
                    BigDecimal sum = amount(dog.getSUMMA());
                    check(sum == null || sum.signum() >= 0, DEPOSIT_NEGATIVE_DOG_SUM);
                });
    }

    public void validateDKBO(RequestClientProducts data) {
        validateClientId(data);
        // A missing or empty DKBO list throws EMPTY_DKBO. Each DKBO needs IDDKBO. The DOGR and
        // DOGN blocks are both optional, and every contract inside either one needs IDDOG.
        notEmpty(Optional.ofNullable(data.getBEGIN()).map(RequestClientProducts.BEGIN::getDKBO)
                .map(RequestClientProducts.BEGIN.DKBO::getBEGIN), EMPTY_DKBO)
                .forEach(dkbo -> {
                    notBlank(dkbo.getIDDKBO(), DKBO_ID_IS_BLANK);
                    Stream.of(Optional.ofNullable(dkbo.getDOGR()).map(DcboType.DOGR::getBEGIN),
                                    Optional.ofNullable(dkbo.getDOGN()).map(DcboType.DOGN::getBEGIN))
                            .flatMap(Optional::stream).map(DogDcboType2::getDOG).filter(Objects::nonNull)
                            .flatMap(dog -> dog.getBEGIN().stream())
                            .forEach(dog -> notBlank(dog.getIDDOG(), DKBO_DOG_ID_IS_BLANK));
                });
    }

    /**
     * status and error belong to the answer; every other field is required.
     */
    public void validateAcceptDto(AcceptTransferDto dto) {
        requireAll(dto, AcceptTransferDto::getSystemId, AcceptTransferDto::getOperationCode,
                AcceptTransferDto::getIdReq, AcceptTransferDto::getTransferDate);
    }

    /**
     * guid and partnerId may be empty; every other field is required.
     */
    public void validateAccountingTransferDto(AccountingTransferDto dto) {
        requireAll(dto, AccountingTransferDto::getSystemId, AccountingTransferDto::getIdReq,
                AccountingTransferDto::getSum, AccountingTransferDto::getAccId);
    }

    private void check(boolean valid, String code, Object... args) {
        if (!valid) {
            // args fill the placeholders of the bundle message for code.
            throw exceptionBuilder.buildValidateError(code, args);
        }
    }

    private String required(String value) {
        // isNotBlank rejects null first, so trim never receives null.
        check(StringUtils.isNotBlank(value), FIELD_IS_EMPTY);
        return value.trim();
    }

    private String match(String value, Pattern pattern) {
        String trimmed = required(value);
        // The check runs on the trimmed text, so surrounding spaces never cause a mismatch.
        check(pattern.matcher(trimmed).matches(), FIELD_IS_INCORRECT, trimmed);
        return trimmed;
    }

    private Long toLong(String value) {
        try {
            // Trims again because checkParamsForLong passes values untrimmed. A value beyond the
            // Long range, such as 9223372036854775808, also fails here as field_is_incorrect.
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw exceptionBuilder.buildValidateError(FIELD_IS_INCORRECT, value);
        }
    }

    private static <T> T optional(String value, Function<String, T> rule) {
        // Blank filters become null, and every other value reaches the rule trimmed.
        return StringUtils.isBlank(value) ? null : rule.apply(value.trim());
    }

    private static Stream<String> present(String... values) {
        return Arrays.stream(values).filter(StringUtils::isNotBlank);
    }

    private static boolean isBlank(Object value) {
        // An array counts as blank when every element is blank, and so does an empty array,
        // because allMatch on no elements is true.
        if (value instanceof String[]) {
            return Arrays.stream((String[]) value).allMatch(StringUtils::isBlank);
        }
        // && binds tighter than ||. Null is blank, a text value is blank when it has only
        // whitespace, and any other non-null object counts as present.
        return value == null || value instanceof CharSequence && StringUtils.isBlank((CharSequence) value);
    }

    @SafeVarargs
    private <D> void requireAll(D dto, Function<D, Object>... fields) {
        // A null DTO fails with the same code as a missing field.
        check(dto != null && Arrays.stream(fields).map(field -> field.apply(dto)).noneMatch(ValidateServiceImpl::isBlank),
                REQUIRED_PARAMETER_NOT_FOUND);
    }

    private void validateClientId(DTOAbstract data) {
        validate(data == null ? null : data.getClientId());
    }

    private <T> List<T> notEmpty(Optional<List<T>> list, String code) {
        // check throws whenever the list is absent or empty, so the get below always finds a
        // value.
        check(list.filter(l -> !l.isEmpty()).isPresent(), code);
        return list.get();
    }

    private void notBlank(StringValue value, String code) {
        // Both a missing element and one with blank text fail.
        check(value != null && StringUtils.isNotBlank(value.getValue()), code);
    }

    private static BigDecimal amount(BigDecimalValue value) {
        // A missing element gives null, so each caller decides whether an absent amount is
        // allowed.
        return value == null ? null : value.getValue();
    }
}
