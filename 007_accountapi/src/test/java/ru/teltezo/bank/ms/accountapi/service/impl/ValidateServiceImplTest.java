/*
 * Drives ValidateServiceImpl through table rows: each rule name picks a lambda in RULES or
 * NORMALIZE that passes one CSV value (plain text, XML read by JAXB, or JSON read by Jackson) to
 * one service method. codeOf runs a RULES entry and turns a ValidateException into its code, or
 * null when nothing is thrown, so a row whose last column is empty expects the input to pass. One
 * service instance and its message bundle are shared by every row, and no Spring context is
 * started.
 */
package ru.teltezo.bank.ms.accountapi.service.impl;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

import javax.xml.bind.JAXB;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.context.support.ResourceBundleMessageSource;

import ru.teltezo.bank.common.exception.ExceptionBuilder;
import ru.teltezo.bank.common.exception.ValidateException;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AcceptTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.ords.sortobj.AccountingTransferDto;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientCard;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestClientProducts;
import ru.teltezo.bank.ms.accountapi.dto.parser.RequestCreditDogInfo;

/**
 * Rules of ValidateServiceImpl over the real message bundle: each row gives the input and the expected error code
 * (empty when the input passes).
 */
class ValidateServiceImplTest {

    private static final ValidateServiceImpl SERVICE = new ValidateServiceImpl(new ExceptionBuilder(messages()));
    /**
     * findAndRegisterModules adds every Jackson module that ServiceLoader finds on the classpath
     * before any transfer DTO is read from the JSON rows.
     */
    private static final ObjectMapper JSON = new ObjectMapper().findAndRegisterModules();

    /**
     * For "any", an unquoted empty CSV cell arrives as null and is passed on as a null array,
     * while ' ' becomes a one-item array holding a blank. The masks rule here uses split(","),
     * which drops trailing empty items. An unknown rule name gives null from get, which codeOf
     * reports as an IllegalStateException.
     */
    private static final Map<String, Call> RULES = Map.ofEntries(
            Map.entry("uuid", SERVICE::validateAndReturnUUID),
            Map.entry("long", SERVICE::validateAndReturnLong),
            Map.entry("card", SERVICE::validateCardNumber),
            Map.entry("pan", SERVICE::validatePan),
            Map.entry("account", SERVICE::validateAccountNumber),
            Map.entry("any", v -> SERVICE.checkParamsForNull(null, " ", v == null ? null : v.split(","))),
            Map.entry("isLong", v -> SERVICE.checkParamsForLong(null, v)),
            Map.entry("notNegative", v -> SERVICE.checkExistingLongForNegative(null, v)),
            Map.entry("date", SERVICE::validateAndReturnDateStr),
            Map.entry("currency", SERVICE::validateAndReturnCurrencyStr),
            Map.entry("bik", SERVICE::validateAndReturnBik),
            Map.entry("masks", v -> SERVICE.validateAndNormalizeAccMaskList(Arrays.asList(v.split(",")))),
            Map.entry("clientCard", x -> SERVICE.validate(JAXB.unmarshal(new StringReader(x), RequestClientCard.class))),
            Map.entry("credit", x -> SERVICE.validate(JAXB.unmarshal(new StringReader(x), RequestCreditDogInfo.class))),
            Map.entry("deposit", x -> SERVICE.validateDeposit(JAXB.unmarshal(new StringReader(x), RequestClientProducts.class))),
            Map.entry("dkbo", x -> SERVICE.validateDKBO(JAXB.unmarshal(new StringReader(x), RequestClientProducts.class))),
            Map.entry("accept", j -> SERVICE.validateAcceptDto(JSON.readValue(j, AcceptTransferDto.class))),
            Map.entry("hold", j -> SERVICE.validateAccountingTransferDto(JSON.readValue(j, AccountingTransferDto.class))));

    /**
     * Methods whose return value is checked rather than their error code. Here masks uses
     * split(",", -1) so trailing empty items are kept: ' 408% ,' becomes [" 408% ", ""], and the
     * row expects [408%], so items come back trimmed and the blank one dropped.
     */
    private static final Map<String, Function<String, Object>> NORMALIZE = Map.of(
            "uuid", v -> SERVICE.validateAndNormalize(v, UUID.class),
            "long", v -> SERVICE.validateAndNormalize(v, Long.class),
            "string", SERVICE::validateAndNormalizeString,
            "date", SERVICE::validateAndReturnDateStr,
            "currency", SERVICE::validateAndReturnCurrencyStr,
            "bik", SERVICE::validateAndReturnBik,
            "masks", v -> SERVICE.validateAndNormalizeAccMaskList(Arrays.asList(v.split(",", -1))));

    /**
     * JUnit passes an unquoted empty cell as null and '' as an empty string, so "long, ," tests
     * null and "uuid, ''" tests an empty string; both expect field_is_empty. A 16-digit card
     * number passes, 14 digits fail, and a PAN with spaces is refused.
     */
    @ParameterizedTest
    @CsvSource({
            "uuid, 3f2c1e0a-1b2c-4d5e-8f90-0123456789ab,",
            "uuid, 1-1-1-1-1, field_is_incorrect",
            "uuid, '', field_is_empty",
            "long, 42,",
            "long, 4x2, field_is_incorrect",
            "long, , field_is_empty",
            "card, 2200123456789012,",
            "card, 22001234567890, field_is_incorrect",
            "pan, 2200 1234 5678 9012, field_is_incorrect",
            "account, 40817810000000000001,",
            "account, 4081781000000000000A, field_is_incorrect",
            "account, ' ', field_is_empty"})
    void identifiers(String rule, String value, String code) {
        assertThat(codeOf(rule, value)).isEqualTo(code);
    }

    /**
     * Edge rows: 2023-02-30 is refused though its shape is right, 0 counts as not negative while
     * -1 does not, an unknown letter code (XYZ) and an unknown numeric code (111) give different
     * currency errors, and masks accept the % and _ wildcards but not a regular expression such as
     * 408.*.
     */
    @ParameterizedTest
    @CsvSource({
            "any, 408%,",
            "any, , required_parameter_not_found",
            "any, ' ', required_parameter_not_found",
            "isLong, -7,",
            "isLong, abc, field_is_incorrect",
            "notNegative, 0,",
            "notNegative, -1, field_is_negative",
            "date, 2023-01-31,",
            "date, 31.01.2023, field_is_incorrect",
            "date, 2023-02-30, field_is_incorrect",
            "currency, USD,",
            "currency, XYZ, request_currency_not_found",
            "currency, 111, request_currency_code_not_found",
            "bik, 044525225,",
            "bik, 04452522, field_is_incorrect",
            "masks, '408%,40817810________1234',",
            "masks, '408%,408.*', field_is_incorrect"})
    void filters(String rule, String value, String code) {
        assertThat(codeOf(rule, value)).isEqualTo(code);
    }

    @ParameterizedTest
    @CsvSource({
            "uuid, ' 3F2C1E0A-1B2C-4D5E-8F90-0123456789AB ', 3f2c1e0a-1b2c-4d5e-8f90-0123456789ab",
            "long, ' ',",
            "long, ' 42 ', 42",
            "string, ' WORK ', WORK",
            "currency, 643, RUB",
            "currency, ' RUR ', RUB",
            "bik, ' 044525225', 044525225",
            "masks, ' , ',",
            "masks, ' 408% ,', [408%]"})
    void filtersAreNormalized(String rule, String value, String expected) {
        // Objects.toString with a null default keeps a null result as null, so an empty expected
        // cell demands a null return (' ' under long, or ' , ' under masks where every item is
        // blank), not an empty string or []. Other results are compared by toString: a list as
        // [408%], a UUID lowercased.
        assertThat(Objects.toString(NORMALIZE.get(rule).apply(value), null)).isEqualTo(expected);
    }

    /**
     * The codes in this table carry a validate. prefix, unlike the others. A credit SUM_DOG of 0
     * passes, while -1 and a missing SUM_DOG share one code; a request holding only DKBO fails the
     * deposit rule with empty_deposit.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "clientCard | <REQ_CL_CARDS><BEGIN_><CLIENT>7</CLIENT></BEGIN_></REQ_CL_CARDS> |",
            "clientCard | <REQ_CL_CARDS><BEGIN_><CLIENT> </CLIENT></BEGIN_></REQ_CL_CARDS> | validate.no_client_id",
            "credit | <REQ_CRED_DOG_INFO><BEGIN_><ID_CLIENT>7</ID_CLIENT><SUM_DOG>0</SUM_DOG></BEGIN_></REQ_CRED_DOG_INFO> |",
            "credit | <REQ_CRED_DOG_INFO><BEGIN_><SUM_DOG>10</SUM_DOG></BEGIN_></REQ_CRED_DOG_INFO> | validate.no_client_id",
            "credit | <REQ_CRED_DOG_INFO><BEGIN_><ID_CLIENT>7</ID_CLIENT><SUM_DOG>-1</SUM_DOG></BEGIN_></REQ_CRED_DOG_INFO> | validate.credit_negative_dog_sum_or_null",
            "credit | <REQ_CRED_DOG_INFO><BEGIN_><ID_CLIENT>7</ID_CLIENT></BEGIN_></REQ_CRED_DOG_INFO> | validate.credit_negative_dog_sum_or_null",
            "deposit | <REQ_CL_PROD><BEGIN_><ID_CLIENT>7</ID_CLIENT><DEPOSITS><BEGIN_><DOG><BEGIN_><ID_DOG>5</ID_DOG><SUMMA>10</SUMMA></BEGIN_></DOG></BEGIN_></DEPOSITS></BEGIN_></REQ_CL_PROD> |",
            "deposit | <REQ_CL_PROD><BEGIN_><ID_CLIENT>7</ID_CLIENT><DKBO><BEGIN_><ID_DKBO>3</ID_DKBO></BEGIN_></DKBO></BEGIN_></REQ_CL_PROD> | validate.empty_deposit",
            "deposit | <REQ_CL_PROD><BEGIN_><ID_CLIENT>7</ID_CLIENT><DEPOSITS><BEGIN_><DOG><BEGIN_><SUMMA>10</SUMMA></BEGIN_></DOG></BEGIN_></DEPOSITS></BEGIN_></REQ_CL_PROD> | validate.deposit_dog_id_blank",
            "deposit | <REQ_CL_PROD><BEGIN_><ID_CLIENT>7</ID_CLIENT><DEPOSITS><BEGIN_><DOG><BEGIN_><ID_DOG>5</ID_DOG><SUMMA>-0.01</SUMMA></BEGIN_></DOG></BEGIN_></DEPOSITS></BEGIN_></REQ_CL_PROD> | validate.deposit_negative_dog_sum",
            "dkbo | <REQ_CL_PROD><BEGIN_><ID_CLIENT>7</ID_CLIENT><DKBO><BEGIN_><ID_DKBO>3</ID_DKBO><DOG_R><BEGIN_><DOG><BEGIN_><ID_DOG>5</ID_DOG></BEGIN_></DOG></BEGIN_></DOG_R></BEGIN_></DKBO></BEGIN_></REQ_CL_PROD> |",
            "dkbo | <REQ_CL_PROD><BEGIN_><ID_CLIENT>7</ID_CLIENT><DKBO/></BEGIN_></REQ_CL_PROD> | validate.empty_dkbo",
            "dkbo | <REQ_CL_PROD><BEGIN_><ID_CLIENT>7</ID_CLIENT><DKBO><BEGIN_><ID_DKBO> </ID_DKBO></BEGIN_></DKBO></BEGIN_></REQ_CL_PROD> | validate.dkbo_id_blank",
            "dkbo | <REQ_CL_PROD><BEGIN_><ID_CLIENT>7</ID_CLIENT><DKBO><BEGIN_><ID_DKBO>3</ID_DKBO><DOG_N><BEGIN_><DOG><BEGIN_><ID_DOG/></BEGIN_></DOG></BEGIN_></DOG_N></BEGIN_></DKBO></BEGIN_></REQ_CL_PROD> | validate.dkbo_dog_id_blank"})
    void ibsoMessages(String rule, String xml, String code) {
        assertThat(codeOf(rule, xml)).isEqualTo(code);
    }

    /**
     * JSON holds commas, hence the '|' delimiter. The cell null is the JSON literal, which Jackson
     * reads as a null DTO, and the hold rule must answer it with required_parameter_not_found
     * rather than fail some other way.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "accept | {\"systemId\":\"s\",\"operationCode\":1,\"idReq\":\"3f2c1e0a-1b2c-4d5e-8f90-0123456789ab\",\"transferDate\":\"2024-03-05\"} |",
            "accept | {\"systemId\":\" \",\"operationCode\":1,\"idReq\":\"3f2c1e0a-1b2c-4d5e-8f90-0123456789ab\",\"transferDate\":\"2024-03-05\"} | required_parameter_not_found",
            "accept | {\"systemId\":\"s\",\"idReq\":\"3f2c1e0a-1b2c-4d5e-8f90-0123456789ab\",\"transferDate\":\"2024-03-05\"} | required_parameter_not_found",
            "hold | {\"systemId\":\"s\",\"idReq\":\"3f2c1e0a-1b2c-4d5e-8f90-0123456789ab\",\"sum\":10,\"accId\":\"3f2c1e0a-1b2c-4d5e-8f90-0123456789ac\"} |",
            "hold | {\"systemId\":\"s\",\"idReq\":\"3f2c1e0a-1b2c-4d5e-8f90-0123456789ab\",\"sum\":10} | required_parameter_not_found",
            "hold | null | required_parameter_not_found"})
    void transfers(String rule, String json, String code) {
        assertThat(codeOf(rule, json)).isEqualTo(code);
    }

    /**
     * Runs the rule; gives the error code, or null when the input passes.
     */
    private static String codeOf(String rule, String value) {
        // Any failure other than ValidateException, such as malformed XML or JSON, an exception
        // from the service or an unknown rule, is rethrown wrapped, so the row errors out instead
        // of being compared as a code.
        try {
            RULES.get(rule).run(value);
            return null;
        } catch (ValidateException e) {
            // Besides its code, each failure must carry a non-blank message built by
            // ExceptionBuilder.
            assertThat(e.getMessage()).isNotBlank();
            return e.getCode();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The basename messages is looked up on the classpath as messages.properties and its locale
     * variants, and those files are read as UTF-8.
     */
    private static ResourceBundleMessageSource messages() {
        ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
        messageSource.setBasename("messages");
        messageSource.setDefaultEncoding("UTF-8");
        return messageSource;
    }

    /**
     * Like Function, but run returns nothing and may throw checked exceptions, so lambdas that
     * call ObjectMapper.readValue, which declares IOException, fit in RULES.
     */
    private interface Call {
        void run(String value) throws Exception;
    }
}
