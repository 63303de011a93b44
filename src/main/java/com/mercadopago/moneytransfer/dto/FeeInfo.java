/*
 * Fee settings: an amount limit, a rate, and a message template. getFeeMessage turns the rate and
 * an amount into a formatted fee and puts it into the template.
 */
package com.mercadopago.moneytransfer.dto;

import com.mercadopago.sdk.utils.AmountFormatter;

import java.io.Serializable;
import java.math.BigDecimal;

public class FeeInfo implements Serializable {

    private final BigDecimal friendsAndFamilyLimit;

    private final BigDecimal mercadopagoRate;

    private final String message;

    public FeeInfo(BigDecimal friendsAndFamilyLimit, BigDecimal mercadopagoRate, String message) {
        this.friendsAndFamilyLimit = friendsAndFamilyLimit;
        this.mercadopagoRate = mercadopagoRate;
        this.message = message;
    }

    public BigDecimal getFriendsAndFamilyLimit() {
        return friendsAndFamilyLimit;
    }

    public BigDecimal getMercadopagoRate() {
        return mercadopagoRate;
    }

    public String getMessage() {
        return message;
    }

    public String getFeeMessage(BigDecimal amount, String currencyId) {
        // The rate is read as a percentage: rate 2.5 and amount 200 give 500.0 / 100 = 5.0.
        // Dividing by 100 always terminates, so the unscaled divide cannot throw.
        BigDecimal amountWithCommission = mercadopagoRate.multiply(amount).divide(BigDecimal.valueOf(100));
        // Every "##AMOUNT##" in the template is replaced, and the formatter is called with its
        // boolean flag off.
        return message.replace("##AMOUNT##", AmountFormatter.format(amountWithCommission, currencyId, false));
    }

    @Override
    public String toString() {
        return "FeeInfo{" +
                "friendsAndFamilyLimit=" + friendsAndFamilyLimit +
                ", mercadopagoRate=" + mercadopagoRate +
                ", message='" + message + '\'' +
                '}';
    }
}
