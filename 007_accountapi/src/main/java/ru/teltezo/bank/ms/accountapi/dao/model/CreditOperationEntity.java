package ru.teltezo.bank.ms.accountapi.dao.model;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "credit_operations")
public class CreditOperationEntity {
  /**
   * The id is generated on persist; a record saved without one gets a new UUID rather than
   * overwriting an existing row.
   */
  @Id
  @GeneratedValue
  /* Ид записи */
  private UUID id;
  /* Ид операции */
  private Long operationId;
  /* Ид Клиента в ЕВА */
  private UUID evaClientId;
  /* Ид Клиента в АБС */
  private Long absClientId;
  /* Ид счета в АБС */
  private Long absAccountId;
  /* Номер счета*/
  private String accountNumber;
  /* Остаток по счету */
  private BigDecimal accountSaldo;
  /* Используется для разделения остатков по счету */
  private String saldoType;
  /* Дата и время операции */
  private LocalDateTime processDateTime;
  /* Входящий остаток на начало дня */
  private BigDecimal saldoIn;
  /* Исходящий остаток на конец дня */
  private BigDecimal saldoOut;
  /* Сумма операции */
  private BigDecimal operationAmount;
  /* Сумма операции в виде строки */
  private String operationAmountString;
  /* Сумма операции в национальной валюте */
  private BigDecimal operationAmountNational;
  /* Код валюты */
  private String currency;
  /* Направление (Дебет/Кредит) */
  private String direction;
  /* Счет контрагента */
  private String corAccount;
  /* Ид документа */
  private Long documentId;
  /* Номер документа в виде строки */
  private String documentNumber;
  /* Назначение платежа */
  private String purpose;
  /* Уникальный номер документа */
  private String documentUniqueNumber;
  /* Номер кредит договора */
  private String loanContractNumber;
  /* Сумма кредитного договора */
  private BigDecimal loanAmount;
  /* Тип кредитного договора */
  private String loanType;
  /* Версия записи */
  @Column(name = "tstamp")
  private LocalDateTime timestamp;
  /* Признак удаления записи */
  @Column(name = "del_mark")
  private Boolean delMark;
}
