/*
 * Holds the SYSTEM header of a CIT_REQUEST as eleven StringValue fields, each bound to its own XML
 * element. The builder fills every field, mixing fixed constants with per-message ids, and JAXB
 * writes the fields out in the order that propOrder gives. The getters and setters only pass
 * values through and play no part in binding.
 */
package ru.teltezo.bank.ibso.dto;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read the fields themselves; propOrder lists them alphabetically by Java
 * name, so BP_ID is written first and Version last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"bpId", "citVersion", "err", "format", "interfaceRet", "mainId", "msgId", "sync", "sysId", "tarId", "version"})
public class SystemBlock {
    // required = true shapes a generated schema only; a field left null is omitted on marshalling
    // rather than rejected.
    @XmlElement(name = "BP_ID", required = true)
    protected StringValue bpId;
    // XML names are case-sensitive, so CIT_Version here and Version below must keep their mixed
    // case while the other elements are upper case.
    @XmlElement(name = "CIT_Version", required = true)
    protected StringValue citVersion;
    @XmlElement(name = "ERR", required = true)
    protected StringValue err;
    @XmlElement(name = "FORMAT", required = true)
    protected StringValue format;
    @XmlElement(name = "INTERFACE_RET", required = true)
    protected StringValue interfaceRet;
    @XmlElement(name = "MAIN_ID", required = true)
    protected StringValue mainId;
    // MSG_ID carries the builder's correlation id, the same value that is set as the message's
    // correlation header.
    @XmlElement(name = "MSG_ID", required = true)
    protected StringValue msgId;
    // SYNC holds Y or N, the name of the builder's enum value.
    @XmlElement(name = "SYNC", required = true)
    protected StringValue sync;
    // SYS_ID receives the reply channel name, so a channel name that was never set yields a
    // StringValue wrapping null.
    @XmlElement(name = "SYS_ID", required = true)
    protected StringValue sysId;
    @XmlElement(name = "TAR_ID", required = true)
    protected StringValue tarId;
    @XmlElement(name = "Version", required = true)
    protected StringValue version;

    public StringValue getBpId() {
        return bpId;
    }

    public void setBpId(StringValue bpId) {
        this.bpId = bpId;
    }

    public StringValue getCitVersion() {
        return citVersion;
    }

    public void setCitVersion(StringValue citVersion) {
        this.citVersion = citVersion;
    }

    public StringValue getErr() {
        return err;
    }

    public void setErr(StringValue err) {
        this.err = err;
    }

    public StringValue getFormat() {
        return format;
    }

    public void setFormat(StringValue format) {
        this.format = format;
    }

    public StringValue getInterfaceRet() {
        return interfaceRet;
    }

    public void setInterfaceRet(StringValue interfaceRet) {
        this.interfaceRet = interfaceRet;
    }

    public StringValue getMainId() {
        return mainId;
    }

    public void setMainId(StringValue mainId) {
        this.mainId = mainId;
    }

    public StringValue getMsgId() {
        return msgId;
    }

    public void setMsgId(StringValue msgId) {
        this.msgId = msgId;
    }

    public StringValue getSync() {
        return sync;
    }

    public void setSync(StringValue sync) {
        this.sync = sync;
    }

    public StringValue getSysId() {
        return sysId;
    }

    public void setSysId(StringValue sysId) {
        this.sysId = sysId;
    }

    public StringValue getTarId() {
        return tarId;
    }

    public void setTarId(StringValue tarId) {
        this.tarId = tarId;
    }

    public StringValue getVersion() {
        return version;
    }

    public void setVersion(StringValue version) {
        this.version = version;
    }


    // Lists all eleven fields in propOrder order; each value prints through StringValue's own
    // toString.
    @Override
    public String toString() {
        return new StringJoiner(", ", SystemBlock.class.getSimpleName() + "[", "]")
                .add("bpId=" + bpId)
                .add("citVersion=" + citVersion)
                .add("err=" + err)
                .add("format=" + format)
                .add("interfaceRet=" + interfaceRet)
                .add("mainId=" + mainId)
                .add("msgId=" + msgId)
                .add("sync=" + sync)
                .add("sysId=" + sysId)
                .add("tarId=" + tarId)
                .add("version=" + version)
                .toString();
    }
}
