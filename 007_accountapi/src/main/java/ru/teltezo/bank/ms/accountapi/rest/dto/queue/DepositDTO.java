package ru.teltezo.bank.ms.accountapi.rest.dto.queue;

import java.math.BigDecimal;

/**
 * Класс репрезентующий депозитные договора клиента.
 *
 */
public class DepositDTO {

    /**
     * Номер депозитного договора
     */
    private String idDog;
    
    /**
     * Подразделение, в котором заключен договор
     */
    private String depart;

    /**
     * Счет вклада
     */
    private String acc;
    
    /**
     * Валюта
     */
    private String cur;
    
    /**
     * Сумма
     */
    private BigDecimal sum;

    /**
     * Счет выплаты процентов
     */
    private String accprc;
    
    /**
     * Способ выплаты процентов
     */    
    private String prc;
    
    /**
     * Состояние вклада 
     */
    private String status;

    /**
     * Счет возврата
     */    
    private String accreturn;

    /**
     * No-argument constructor leaves all fields null, including the amount.
     */
    public DepositDTO() {
        
    }
    
    /**
     * Коструктор для полей идентифицирующих состояние договора и разделений.
     * 
     * @param idDog Номер депозитного договора
     * @param depart Подразделение, в котором заключен договор
     * @param acc Счет вклада
     * @param cur 'Валюта,
     * @param sum сумма,
     * @param accprc Счет выплаты процентов,
     * @param prc /способ выплаты процентов,
     * @param status /состояние вклада            
     * @param accreturn /счет возврата,
     */
    public DepositDTO( String idDog,            
                    String depart,
                    String acc,
                    String cur,
                    BigDecimal sum,
                    String accprc,
                    String prc,
                    String status,
                    String accreturn) {
        // Arguments are assigned in declaration order with no checks, so null values are kept as
        // they are.
        this.idDog = idDog;
        this.depart = depart;
        this.acc = acc;
        this.cur = cur;
        // BigDecimal keeps the amount's scale exactly as given; comparing two amounts with equals
        // treats 10.0 and 10.00 as different, while compareTo treats them as equal.
        this.sum = sum;
        // Three separate account fields (deposit, interest payout, return) are all plain strings,
        // so passing them out of order compiles without error.
        this.accprc = accprc;
        this.prc = prc;
        this.status = status;
        this.accreturn = accreturn;
    }

    
    
    /**
     * Геттер для номер депозитного договора.
     * @return Номер депозитного договора
     */
    public String getIdDog() {
        return idDog;
    }

    /**
     * Сеттер для номер депозитного договора.
     * @param idDog Номер депозитного договора
     */
    public void setIdDog(String idDog) {
        this.idDog = idDog;
    }

    /**
     * Геттер для подразделения, в котором заключен договор.
     * 
     * @return Подразделение, в котором заключен договор
     */
    public String getDepart() {
        return depart;
    }

    /**
     * Сеттер для подразделения, в котором заключен договор.
     * @param depart Подразделение, в котором заключен договор
     */
    public void setDepart(String depart) {
        this.depart = depart;
    }

    /**
     * Геттер для счета вклада.
     * @return Счет вклада
     */
    public String getAcc() {
        return acc;
    }

    /**
     * Сеттер для счета вклада.     
     * @param acc Счет вклада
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
     * Сеттер для валюты
     * @param cur Валюта
     */
    public void setCur(String cur) {
        this.cur = cur;
    }

    
    /**
     * Геттер для суммы.
     * @return Сумма
     */
    public BigDecimal getSum() {
        // May return null when the object was built with the no-argument constructor and the
        // amount was never set.
        return sum;
    }

    /**
     * Сеттер для суммы.
     * @param sum Сумма
     */
    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    /**
     * Геттер для счета выплаты процентов.
     * @return Счет выплаты процентов
     */
    public String getAccprc() {
        return accprc;
    }

    /**
     * Сеттер для счета выплаты процентов.
     * @param accprc Счет выплаты процентов
     */
    public void setAccprc(String accprc) {
        this.accprc = accprc;
    }

    /**
     * Геттер для Способа выплаты процентов.
     * @return Способ выплаты процентов
     */
    public String getPrc() {
        return prc;
    }

    /**
     * Сеттер для Способа выплаты процентов.
     * @param prc Способ выплаты процентов
     */
    public void setPrc(String prc) {
        this.prc = prc;
    }

    /**
     * Геттер для состояния вклада.
     * @return Состояние вклада
     */
    public String getStatus() {
        return status;
    }

    /**
     * Сеттер для состояния вклада.
     * @param status Состояние вклада
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Геттер для счета возврата.
     * @return Счет возврата
     */
    public String getAccreturn() {
        return accreturn;
    }

    /**
     * Сеттер для счета возврата.
     * @param accreturn Счет возврата
     */
    public void setAccreturn(String accreturn) {
        this.accreturn = accreturn;
    }

     
}
