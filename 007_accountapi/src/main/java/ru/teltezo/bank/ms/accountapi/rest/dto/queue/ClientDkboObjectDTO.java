package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.time.Instant;
import java.util.List;

/**
 * Класс репрезентующий ДКБО контракты клиента.
 *
 */
public class ClientDkboObjectDTO {

    /**
     * Номер договора
     */
    private String idDkbo;

    /**
     * Дата открытия
     */
    private Instant dateBegining;

    /**
     * Тип ДКБО
     */
    private String dkboVidDog;

    /**
     * Статус
     */
    private String statusDkbo;

    /**
     * Признак использования SMS-сервиса дляpay
     */
    private String smsPay;

    /**
     * Подразделение, в котором заключен договор ДКБО
     */
    private String depart;

    /**
     * список рублевых счетов ia
     */
    private List<DogDTO> dogDTOR;

    /**
     * список валютных счетов ia
     */
    private List<DogDTO> dogDTON;

    /**
     * Список дополнительных сервисов
     */
    private List<AddServiceDTO> addServiceDTOS;

    /**
     * No-argument constructor leaves all fields null, including the three lists, so consumers must
     * treat null and empty the same or check for both.
     */
    public ClientDkboObjectDTO() {
        
    }
    
    
    /**
     * Конструктор инициализируюший поля.
     * @param idDkbo
     * @param dateBegining
     * @param dkboVidDog
     * @param statusDkbo
     * @param smsPay
     * @param depart
     * @param dogDTOR
     * @param dogDTON
     * @param addServiceDTOS
     */
    public ClientDkboObjectDTO(String idDkbo, 
                                Instant dateBegining, 
                                String dkboVidDog,
                                String statusDkbo, 
                                String smsPay, 
                                String depart, 
                                List<DogDTO> dogDTOR, 
                                List<DogDTO> dogDTON,
                                List<AddServiceDTO> addServiceDTOS) {
        // Values are stored as given with no validation; nulls pass straight through.
        this.idDkbo = idDkbo;
        this.dateBegining = dateBegining;
        this.dkboVidDog = dkboVidDog;
        this.statusDkbo = statusDkbo;
        this.smsPay = smsPay;
        this.depart = depart;
        // The ruble and currency account lists are separate fields of the same element type, so
        // swapping the two arguments compiles but silently mixes them up.
        this.dogDTOR = dogDTOR;
        this.dogDTON = dogDTON;
        // List references are kept without copying, so the caller and this object share the same
        // list instances.
        this.addServiceDTOS = addServiceDTOS;
    }

    
    /**
     * Геттер для номера договора.
     * @return номер договора
     */
    public String getIdDkbo() {
        return idDkbo;
    }

    
    /**
     * Сеттер для номера договора.
     * @param idDkbo
     */
    public void setIdDkbo(String idDkbo) {
        this.idDkbo = idDkbo;
    }

    /**
     * Геттер для даты открытия договора.
     * @return Дата открытия договора
     */
    public Instant getDateBegining() {
        return dateBegining;
    }

    
    /**
     * Сеттер для даты открытия договора.
     * @param dateBegining
     */
    public void setDateBegining(Instant dateBegining) {
        this.dateBegining = dateBegining;
    }

    
    /**
     * Геттер для типа ДКБО.
     * @return Тип ДКБО
     */
    public String getDkboVidDog() {
        return dkboVidDog;
    }

    /**
     * Сеттер для типа ДКБО.
     * @param dkboVidDog
     */
    public void setDkboVidDog(String dkboVidDog) {
        this.dkboVidDog = dkboVidDog;
    }

    
    /**
     * Геттер для статуса.
     * @return Статус
     */
    public String getStatusDkbo() {
        return statusDkbo;
    }

    
    /**
     * Сеттер для статуса.
     * @param statusDkbo
     */
    public void setStatusDkbo(String statusDkbo) {
        this.statusDkbo = statusDkbo;
    }

    
    /**
     * Геттер для признака использования SMS-сервиса для pay.
     * @return Признак использования SMS-сервиса для pay
     */
    public String getSmsPay() {
        return smsPay;
    }

    
    /**
     * Сеттер для признака использования SMS-сервиса для pay.
     * @param smsPay
     */
    public void setSmsPay(String smsPay) {
        this.smsPay = smsPay;
    }

    
    /**
     * Геттер для подразделения, в котором заключен договор ДКБО.
     * @return Подразделение, в котором заключен договор ДКБО
     */
    public String getDepart() {
        return depart;
    }

    
    /**
     * Сеттер для подразделения, в котором заключен договор ДКБО.
     * @param depart
     */
    public void setDepart(String depart) {
        this.depart = depart;
    }

    
    /**
     * Геттер для списка рублевых счетов ia.
     * @return Список рублевых счетов ia
     */
    public List<DogDTO> getDogDTOR() {
        // Returns the shared list itself; modifying it changes this object's state.
        return dogDTOR;
    }

    
    /**
     * Сеттер для списка рублевых счетов ia.
     * @param dogDTOR
     */
    public void setDogDTOR(List<DogDTO> dogDTOR) {
        this.dogDTOR = dogDTOR;
    }

    
    /**
     * Геттер для списка валютных счетов ia.
     * @return Список валютных счетов ia
     */
    public List<DogDTO> getDogDTON() {
        return dogDTON;
    }

    
    /**
     * Сеттер для списка валютных счетов ia.
     * @param dogDTON
     */
    public void setDogDTON(List<DogDTO> dogDTON) {
        this.dogDTON = dogDTON;
    }

    
    /**
     * Геттер для списка дополнительных сервисов.
     * @return Список дополнительных сервисов
     */
    public List<AddServiceDTO> getAddServiceDTOS() {
        // Returns the stored list directly, and the result may be null if it was never set.
        return addServiceDTOS;
    }

    
    /**
     * Сеттер для списка дополнительных сервисов.
     * @param addServiceDTOS
     */
    public void setAddServiceDTOS(List<AddServiceDTO> addServiceDTOS) {
        this.addServiceDTOS = addServiceDTOS;
    }

}
