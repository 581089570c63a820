package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.time.Instant;

/**
 * Plain holder for one contract with its technical account; it has no equals or hashCode, so two
 * instances with the same values are not equal.
 */
public class DogDTO {

    /**
     * Номер договора 
     */
    private String idDog;

    /**
     * Подразделение договора
     */
    private String depart;
    
    /**
     * Дату открытия договора
     */
    private Instant dateBeg;
    
    /**
     * Технический счет 
     */
    private String acc;
    
    /**
     * Валюта 
     */
    private String cur;
    
    /**
     * Вид счета
     */
    private String viddeposit;
    
    /**
     * Статус договора
     */    
    private String status;

    /**
     * No-argument constructor leaves every field null, including the opening date.
     */
    public DogDTO() {
        
    }
    
    /**
     * Конструктор для инициализируюший поля.
     * @param idDog
     * @param depart
     * @param dateBeg
     * @param acc
     * @param cur
     * @param viddeposit
     * @param status
     */
    public DogDTO(String idDog, 
                String depart, 
                Instant dateBeg,
                String acc, 
                String cur, 
                String viddeposit, 
                String status) {
        // Values are stored without validation, so null or empty strings are kept as given.
        this.idDog = idDog;
        this.depart = depart;
        this.dateBeg = dateBeg;
        this.acc = acc;
        this.cur = cur;
        // This is a separate string field from the currency and status fields beside it; all three
        // share one type, so swapped arguments compile and go unnoticed.
        this.viddeposit = viddeposit;
        this.status = status;
    }

    
    /**
     * Геттер для номера договора.
     * @return Номер договора 
     */
    public String getIdDog() {
        return idDog;
    }

    
    /**
     * Сеттер для номера договора.
     * @param idDog
     */
    public void setIdDog(String idDog) {
        this.idDog = idDog;
    }

    
    /**
     * Геттер для подразделения договора.
     * @return Подразделение договора
     */
    public String getDepart() {
        return depart;
    }

    
    /**
     * Сеттер для подразделения договора.
     * @param depart
     */
    public void setDepart(String depart) {
        this.depart = depart;
    }

    
    /**
     * Геттер для даты открытия договора.
     * @return Дата открытия договора
     */
    public Instant getDateBeg() {
        return dateBeg;
    }

    
    /**
     * Сеттер для даты открытия договора.
     * @param dateBeg
     */
    public void setDateBeg(Instant dateBeg) {
        this.dateBeg = dateBeg;
    }

    
    /**
     * Геттер для технического счета.
     * @return Технический счет 
     */
    public String getAcc() {
        return acc;
    }

    
    /**
     * Сеттер для технического счета.
     * @param acc
     */
    public void setAcc(String acc) {
        this.acc = acc;
    }

    
    /**
     * Геттер для валюты.
     * @return Валюта
     */
    public String getCur() {
        return cur;
    }

    
    /**
     * Сеттер для валюты.
     * @param cur
     */
    public void setCur(String cur) {
        this.cur = cur;
    }

    
    /**
     * Геттер для вида счета.
     * @return Вид счета
     */
    public String getViddeposit() {
        return viddeposit;
    }

    
    /**
     * Сеттер для вида счета.
     * @param viddeposit
     */
    public void setViddeposit(String viddeposit) {
        this.viddeposit = viddeposit;
    }

    
    /**
     * Геттер для статуса договора.
     * @return Статус договора
     */
    public String getStatus() {
        return status;
    }

    
    /**
     * Сеттер для статуса договора.
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

   
    
    
}
