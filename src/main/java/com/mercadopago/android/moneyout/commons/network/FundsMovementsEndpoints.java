/*
 * Publishes one constant UrlPair of two base URLs, created at class load and shared by every
 * reader.
 */
package com.mercadopago.android.moneyout.commons.network;

public abstract class FundsMovementsEndpoints {
    public static final UrlPair urls = new UrlPair("https://api.payments.example/fundsmovements/wrapper/",
            "https://api.payments.example/fundsmovements/test-beta/wrapper/");
}
