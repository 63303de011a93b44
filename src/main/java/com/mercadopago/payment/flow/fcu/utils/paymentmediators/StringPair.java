/*
 * Mutable pair of public strings, both starting empty rather than null.
 */
package com.mercadopago.payment.flow.fcu.utils.paymentmediators;

public final class StringPair {

    public String first = "";
    public String second = "";
}
