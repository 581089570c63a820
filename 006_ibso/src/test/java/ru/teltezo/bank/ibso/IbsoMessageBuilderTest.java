/*
 * Marshals a small JAXB-annotated object through IbsoMessageBuilder and checks the result. It
 * checks the correlation and reply-channel headers and the full CIT_REQUEST envelope, with its
 * fixed SYSTEM fields and the object nested under DATA.
 */
package ru.teltezo.bank.ibso;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.UUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.junit.jupiter.api.Test;
import org.springframework.messaging.Message;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

import ru.teltezo.bank.ibso.dto.CitRequest;

class IbsoMessageBuilderTest {

    @XmlRootElement(name = "CLIENT")
    static class Client {
        @XmlElement(name = "ID")
        String id = "42";
    }

    @Test
    void wrapsPayloadInCitRequestEnvelope() throws Exception {
        UUID correlationId = UUID.randomUUID();
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Client must be bound together with CitRequest; otherwise the lax any-element holding the
        // DATA content cannot marshal it as a CLIENT element.
        marshaller.setClassesToBeBound(CitRequest.class, Client.class);
        // Builds the JAXB context from the bound classes; the marshaller cannot be used until this
        // is called.
        marshaller.afterPropertiesSet();

        Message<String> message = IbsoMessageBuilder.getInstance(new Client())
                .setCorrelationId(correlationId)
                .setReplayChannelName("ibso_input")
                .setBpId("BP").setSync(IbsoMessageBuilder.SYNC.Y)
                .buildAsString(marshaller);

        assertThat(message.getHeaders().get("correlationId")).isEqualTo(correlationId.toString());
        assertThat(message.getHeaders().getReplyChannel()).isEqualTo("ibso_input");
        // All whitespace is stripped first, so indentation and line breaks from formatted output
        // do not matter. Each of the three fragments is matched separately, and together they
        // cover the envelope from start to end.
        assertThat(message.getPayload().replaceAll("\\s", "")).contains(
                "<CIT_REQUEST><SYSTEM><BP_ID>BP</BP_ID><CIT_Version>1.0</CIT_Version><ERR></ERR><FORMAT>xml</FORMAT>",
                "<MSG_ID>" + correlationId + "</MSG_ID><SYNC>Y</SYNC><SYS_ID>ibso_input</SYS_ID><TAR_ID>IBSO_DISTR</TAR_ID>",
                "<Version>002</Version></SYSTEM><DATA><CLIENT><ID>42</ID></CLIENT></DATA></CIT_REQUEST>");
    }
}
