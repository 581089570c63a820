package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.time.Instant;
import java.util.List;

/**
 * Класс репрезентующий депозиты клиента.
 *
 */
public class ClientDepositObjectDTO {
    /**
     * Код вида депозита
     */
    private String vidDeposit;

    /**
     * Отображаемое имя вида депозита
     */
    private String vidDepName;

    /**
     * Дата начала депозита
     */
    private Instant dateBegining;

    /**
     * Дата окончания депозита
     */
    private Instant dateClose;

    /**
     * Условие возобновления по вкладам
     */
    private String idMult;

    /**
     * Валюта
     */
    private String currency;

    /**
     * Срок вклада
     */
    private String srokNum;

    /**
     * Единица времени срока вклада 
     */
    private String unitsoftime;

    /**
     * Период выплаты процентов по вкладу 
     */
    private String periodPayPrc;

    /**
     * Депозитные договора 
     */
    private List<DepositDTO> dogs;

    /**
     * No-argument constructor leaves every field null, including the dogs list, so readers must
     * handle null rather than an empty list.
     */
    public ClientDepositObjectDTO() {
        
    }
    
    /**
     * Конструктор инициализируюший поля .
     * @param vidDeposit Код вида депозита
     * @param vidDepName Отображаемое имя вида депозита
     * @param dateBegining Дата начала депозита
     * @param dateClose Дата окончания депозита
     * @param idMult Условие возобновления по вкладам
     * @param currency Валюта
     * @param srokNum Срок вклада
     * @param unitsoftime Единица времени срока вклада 
     * @param periodPayPrc Период выплаты процентов по вкладу 
     * @param dogs Депозитные договора 
     */
    public ClientDepositObjectDTO(
                                String vidDeposit, 
                                String vidDepName, 
                                Instant dateBegining,
                                Instant dateClose, 
                                String idMult, 
                                String currency, 
                                String srokNum, 
                                String unitsoftime,
                                String periodPayPrc, 
                                List<DepositDTO> dogs) {
        // Fields are assigned as given with no null checks or validation, so a null argument stays
        // null in the object.
        this.vidDeposit = vidDeposit;
        this.vidDepName = vidDepName;
        this.dateBegining = dateBegining;
        this.dateClose = dateClose;
        this.idMult = idMult;
        this.currency = currency;
        this.srokNum = srokNum;
        this.unitsoftime = unitsoftime;
        this.periodPayPrc = periodPayPrc;
        // The caller's list reference is stored directly, so later changes to that list by the
        // caller show up in this object and the reverse.
        this.dogs = dogs;
    }

    /**
     * Геттер для кода вида депозита.
     * @return Код вида депозита
     */
    public String getVidDeposit() {
        return vidDeposit;
    }

    /**
     * Сеттер для кода вида депозита.
     * @param vidDeposit Код вида депозита
     */
    public void setVidDeposit(String vidDeposit) {
        this.vidDeposit = vidDeposit;
    }

    /**
     * Геттер для отображаемого имени вида депозита.
     * @return Отображаемое имя вида депозита
     */
    public String getVidDepName() {
        return vidDepName;
    }

    /**
     * Сеттер для отображаемого имени вида депозита.
     * @param vidDepName Отображаемое имя вида депозита
     */
    public void setVidDepName(String vidDepName) {
        this.vidDepName = vidDepName;
    }

    /**
     * Геттер для даты начала депозита.
     * @return Дата начала депозита
     */
    public Instant getDateBegining() {
        // Dates are Instant values, so they carry no time zone; any conversion to a local calendar
        // date happens elsewhere.
        return dateBegining;
    }

    /**
     * Сеттер для даты начала депозита.
     * @param dateBegining Дата начала депозита
     */
    public void setDateBegining(Instant dateBegining) {
        this.dateBegining = dateBegining;
    }

    /**
     * Геттер для даты окончания депозита.
     * @return Дата окончания депозита
     */
    public Instant getDateClose() {
        return dateClose;
    }

    /**
     * Сеттер для даты окончания депозита.
     * @param dateClose Дата окончания депозита
     */
    public void setDateClose(Instant dateClose) {
        this.dateClose = dateClose;
    }

    /**
     * Геттер для условия возобновления по вкладам.
     * @return Условие возобновления по вкладам
     */
    public String getIdMult() {
        return idMult;
    }

    /**
     * Сеттер для условия возобновления по вкладам.
     * @param idMult Условие возобновления по вкладам
     */
    public void setIdMult(String idMult) {
        this.idMult = idMult;
    }

    /**
     * Геттер для валюты.
     * @return Валюта
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Сеттер для валюты .
     * @param currency Валюта
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Геттер для Срок вклада .
     * @return Срок вклада 
     */
    public String getSrokNum() {
        // The term is kept as a string, and its meaning depends on the separate time-unit field,
        // so neither value is meaningful alone.
        return srokNum;
    }

    /**
     * Сеттер для срока вклада.
     * @param srokNum Срок вклада
     */
    public void setSrokNum(String srokNum) {
        this.srokNum = srokNum;
    }

    /**
     * Геттер для единицы времени срока вклада.
     * @return Единица времени срока вклада
     */
    public String getUnitsoftime() {
        return unitsoftime;
    }

    /**
     * Сеттер для единицы времени срока вклада.
     * @param unitsoftime Единица времени срока вклад
     */
    public void setUnitsoftime(String unitsoftime) {
        this.unitsoftime = unitsoftime;
    }

    /**
     * Геттер для  периода выплаты процентов по вкладу.
     * @return  периода выплаты процентов по вкладу
     */
    public String getPeriodPayPrc() {
        return periodPayPrc;
    }

    /**
     * Сеттер для  периода выплаты процентов по вкладу.
     * @param periodPayPrc  периода выплаты процентов по вкладу
     */
    public void setPeriodPayPrc(String periodPayPrc) {
        this.periodPayPrc = periodPayPrc;
    }

    /**
     * Геттер для  депозитных договоров.
     * @return  Депозитные договора
     */
    public List<DepositDTO> getDogs() {
        // Returns the stored list itself, so callers that modify it change this object's contract
        // list.
        return dogs;
    }

    /**
     * Сеттер для для депозитных договоров.
     * @param dogs Депозитные договора
     */
    public void setDogs(List<DepositDTO> dogs) {
        // Stores the given list reference without copying it; passing null leaves the object
        // without contracts rather than with an empty list.
        this.dogs = dogs;
    }

}
