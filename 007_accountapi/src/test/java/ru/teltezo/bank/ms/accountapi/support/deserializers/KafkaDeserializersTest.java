/*
 * Reads JSON into KafkaAccountDto and KafkaCreditOperationDto with a plain ObjectMapper, so the
 * conversions checked here come from the DTOs' own deserializer settings, not from registered
 * modules. One test checks accepted values and nulls, one that a null account number is read, and
 * a parameterized test that six other shapes are refused with JsonMappingException.
 */
package ru.teltezo.bank.ms.accountapi.support.deserializers;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaAccountDto;
import ru.teltezo.bank.ms.accountapi.dto.kafka.KafkaCreditOperationDto;

/**
 * The five deserializers as the account message declares them: epoch milliseconds (UTC) to date-time and date,
 * 0/1 and Да/Нет flags, and the ABS account status.
 */
class KafkaDeserializersTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Test
    void readsTimestampsFlagsAndStatus() throws Exception {
        KafkaAccountDto dto = JSON.readValue("{\"TSTAMP\":1700000000999,\"STARTDATE\":1704153599000,"
                + "\"CARDAVAILABLE\":\" да \",\"DELMARK\":\"1\",\"ACCOUNTSTATUS\":\"Работает\"}", KafkaAccountDto.class);
        assertThat(dto.getTimestamp()).isEqualTo(LocalDateTime.of(2023, 11, 14, 22, 13, 20, 999_000_000));
        // 1704153599000 is 2024-01-01T23:59:59 UTC, the last second of that day, so the expected
        // date shows the conversion is done in UTC; in any zone east of UTC it would already be
        // January 2.
        assertThat(dto.getStartDate()).isEqualTo(LocalDate.of(2024, 1, 1));
        // " да " is lowercase and padded, while "Нет" below is capitalized, so flag matching
        // ignores case and surrounding spaces.
        assertThat(dto.getCardAvailable()).isTrue();
        assertThat(dto.getDelMark()).isTrue();
        assertThat(dto.getAccountStatus()).isEqualTo("WORK");

        dto = JSON.readValue("{\"CARDAVAILABLE\":\"Нет\",\"DELMARK\":0,\"ACCOUNTSTATUS\":\"Закрыт\"}", KafkaAccountDto.class);
        assertThat(dto.getCardAvailable()).isFalse();
        assertThat(dto.getDelMark()).isFalse();
        assertThat(dto.getAccountStatus()).isEqualTo("NOT_WORK");

        // Nulls do not fail: a null card flag reads as false and a null status as WORK.
        dto = JSON.readValue("{\"CARDAVAILABLE\":null,\"ACCOUNTSTATUS\":null}", KafkaAccountDto.class);
        assertThat(dto.getCardAvailable()).isFalse();
        assertThat(dto.getAccountStatus()).isEqualTo("WORK");
    }

    @Test
    void creditOperationWithoutAccountNumberIsRead() throws Exception {
        KafkaCreditOperationDto dto = JSON.readValue("{\"ACCOUNTNUMBER\":null,\"SUM\":5000}", KafkaCreditOperationDto.class);
        assertThat(dto.getAccountNumber()).isNull();
        assertThat(dto.getSaldoType()).isNull();
    }

    @ParameterizedTest
    @ValueSource(strings = {"{\"TSTAMP\":\"2023-11-14\"}", "{\"STARTDATE\":1.5}", "{\"DELMARK\":2}",
            "{\"DELMARK\":true}", "{\"CARDAVAILABLE\":\"Y\"}", "{\"CARDAVAILABLE\":1}"})
    void refusesOtherFormats(String json) {
        assertThatThrownBy(() -> JSON.readValue(json, KafkaAccountDto.class)).isInstanceOf(JsonMappingException.class);
    }
}
