/*
 * Holds one service entry of a card as three plain strings: a service code, a connection flag and
 * free text. They are set all at once through the three-argument constructor or one by one through
 * setters, and the empty constructor leaves all three null.
 */
package ru.teltezo.bank.ms.accountapi.dao.model;

/**
 * Класс  Спсиок услуг по карте
 */
public class CardService {
	private String servicecode;//Код услуги
	private String serviceon;//Признак подключения услуги
	private String serviceinfo;//Информация об услуге

	public CardService() {
	}

	public CardService(final String servicecode, final String serviceon, final String serviceinfo) {
		this.servicecode = servicecode;
		this.serviceon = serviceon;
		this.serviceinfo = serviceinfo;
	}

	public String getServicecode() {
		return servicecode;
	}

	public void setServicecode(final String servicecode) {
		this.servicecode = servicecode;
	}

	public String getServiceon() {
		return serviceon;
	}

	public void setServiceon(final String serviceon) {
		this.serviceon = serviceon;
	}

	public String getServiceinfo() {
		return serviceinfo;
	}

	public void setServiceinfo(final String serviceinfo) {
		this.serviceinfo = serviceinfo;
	}
}
