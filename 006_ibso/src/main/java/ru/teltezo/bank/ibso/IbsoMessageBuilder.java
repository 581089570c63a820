/*
 * Builds a CIT_REQUEST envelope around a caller's payload and wraps it in a Spring Integration
 * message. Callers get an instance through getInstance, set the correlation id, reply channel
 * name, BP id and sync flag with the chained setters, then call build for an object payload or
 * buildAsString for XML marshalled by JAXB. createPayload fills a SystemBlock from the fixed
 * constants plus the builder's state. Both build methods also reuse the correlation id and the
 * reply channel name as message headers.
 */
package ru.teltezo.bank.ibso;

import java.io.StringWriter;
import java.util.UUID;

import javax.xml.transform.stream.StreamResult;

import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

import ru.teltezo.bank.ibso.dto.CitRequest;
import ru.teltezo.bank.ibso.dto.Payload;
import ru.teltezo.bank.ibso.dto.StringValue;
import ru.teltezo.bank.ibso.dto.SystemBlock;

public class IbsoMessageBuilder<T> {
    private T payloadData;
    private String correlationId;
    private String replayChannelName;
    private String bpId;
    /**
     * Defaults to N, so SYNC is sent as N unless setSync is called.
     */
    private SYNC sync = SYNC.N;
    public static final String CIT_VERSION = "1.0";
    public static final String FORMAT = "xml";
    public static final String INTERFACE_RET = "0";
    public static final String MAIN_ID = "";
    public static final String TAR_ID = "IBSO_DISTR";
    public static final String VERSION = "002";

    private IbsoMessageBuilder(T payloadData) {
        this.payloadData = payloadData;
    }

    public static <K> IbsoMessageBuilder<K> getInstance(K payload) {
        return new IbsoMessageBuilder<>(payload);
    }

    public IbsoMessageBuilder<T> setCorrelationId(UUID correlationId) {
        // A null UUID clears the id here instead of failing.
        this.correlationId = correlationId != null ? correlationId.toString() : null;
        return this;
    }

    public IbsoMessageBuilder<T> setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
        return this;
    }

    public IbsoMessageBuilder setReplayChannelName(String replayChannelName) {
        this.replayChannelName = replayChannelName;
        return this;
    }

    public IbsoMessageBuilder setBpId(String bpId) {
        this.bpId = bpId;
        return this;
    }

    public IbsoMessageBuilder setSync(SYNC sync) {
        this.sync = sync;
        return this;
    }

    public Message<String> buildAsString(Jaxb2Marshaller jaxb2Marshaller) {
        // Marshals into an in-memory StringWriter whose text then becomes the message payload.
        StreamResult result = new StreamResult(new StringWriter());
        jaxb2Marshaller.marshal(createPayload(), result);
        return MessageBuilder.withPayload(result.getWriter().toString())
                .setCorrelationId(correlationId)
                .setReplyChannelName(replayChannelName)
                .build();
    }
    public Message<CitRequest<T>> build() {
        return MessageBuilder.withPayload(createPayload())
                .setCorrelationId(correlationId)
                .setReplyChannelName(replayChannelName)
                .build();
    }

    public CitRequest<T> createPayload() {
        CitRequest<T> citRequest = new CitRequest<>();
        SystemBlock systemBlock =new SystemBlock();
        systemBlock.setCitVersion(new StringValue(CIT_VERSION));
        systemBlock.setFormat(new StringValue(FORMAT));
        systemBlock.setInterfaceRet(new StringValue(INTERFACE_RET));
        systemBlock.setMainId(new StringValue(MAIN_ID));
        systemBlock.setTarId(new StringValue(TAR_ID));
        systemBlock.setVersion(new StringValue(VERSION));
        // Needs a correlation id set beforehand, since it is dereferenced here; the same id feeds
        // both MSG_ID and the message's correlation header.
        systemBlock.setMsgId(new StringValue(correlationId.toString()));
        // The reply channel name is reused as SYS_ID.
        systemBlock.setSysId(new StringValue(replayChannelName));
        systemBlock.setBpId(new StringValue(bpId));
        // ERR always goes out empty on a request.
        systemBlock.setErr(new StringValue(""));
        systemBlock.setSync(new StringValue(sync.toString()));
        citRequest.setSystemBlock(systemBlock);
        citRequest.setData(new Payload<>(payloadData));
        return citRequest;
    }

    public enum SYNC {
        Y, N
    }

}
