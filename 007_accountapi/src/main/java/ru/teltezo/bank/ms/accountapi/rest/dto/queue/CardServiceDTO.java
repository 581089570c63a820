/*
 * Describes one card service as three strings: a code, an on flag and an info text.
 */
package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

public class CardServiceDTO {

    private String servicecode;
    /**
     * Kept as a String, not a boolean, so callers compare text values themselves.
     */
    private String serviceon;
    private String serviceinfo;

    public CardServiceDTO() {
    }

    public CardServiceDTO(String servicecode, String serviceon, String serviceinfo) {
        this.servicecode = servicecode;
        this.serviceon = serviceon;
        this.serviceinfo = serviceinfo;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getServiceon() {
        return serviceon;
    }

    public void setServiceon(String serviceon) {
        this.serviceon = serviceon;
    }

    public String getServiceinfo() {
        return serviceinfo;
    }

    public void setServiceinfo(String serviceinfo) {
        this.serviceinfo = serviceinfo;
    }
}
