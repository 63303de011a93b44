/*
 * Immutable withdrawal of an amount to a BankAccount with an optional status string. The
 * three-argument constructor sets every field as given, and the two-argument constructor leaves
 * status null.
 */
package com.mercadopago.dto;

import com.mercadopago.payment.dto.BankAccount;

import java.io.Serializable;
import java.math.BigDecimal;

public class Withdraw implements Serializable {

    public final BigDecimal amount;
    public final BankAccount bankAccount;
    public final String status;

    public Withdraw(final BigDecimal amount,
                    final BankAccount bankAccount,
                    final String status){
        this.amount = amount;
        this.bankAccount = bankAccount;
        this.status = status;
    }

    public Withdraw(final BigDecimal amount,
                    final BankAccount bankAccount){
        this.amount = amount;
        this.bankAccount = bankAccount;
        this.status = null;
    }
}
