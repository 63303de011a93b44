/*
 * Serializable list of bank accounts, with min and max allowed amounts, a fee and an accreditation
 * date.
 */
package com.mercadopago.withdraw.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BankAccountResult implements Serializable {

    public BankAccount[] accounts;

    public BigDecimal minAllowedAmount;
    public BigDecimal maxAllowedAmount;
    public BigDecimal fee;

    public Date acreditationDate;
}
