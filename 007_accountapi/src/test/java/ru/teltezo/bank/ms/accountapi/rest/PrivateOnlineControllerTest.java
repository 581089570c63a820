package ru.teltezo.bank.ms.accountapi.rest;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

import ru.teltezo.bank.ms.accountapi.AccountApiTestBase;

class PrivateOnlineControllerTest extends AccountApiTestBase {

    @Test
    void malformedGuidAnswersBadRequest() throws Exception {
        mockMvc.perform(get("/private/v1/clients/not-a-guid").header("Authorization", bearer("private")))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.errorCode").value("field_is_incorrect"));
    }

    @Test
    void tokenOfThePublicRealmIsRefused() throws Exception {
        mockMvc.perform(get("/private/v1/clients/not-a-guid").header("Authorization", bearer("public")))
                .andExpect(status().isUnauthorized());
    }
}
