/*
 * Pairs a bank account id with a date for a money advance.
 */
package com.mercadopago.withdraw.dto;

import java.util.Date;

public class MoneyAdvanceRequest {

    public long bankAccount;
    public Date date;

}
