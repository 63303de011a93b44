/*
 * Holds a single Callback; InstoreAdditionalInfo keeps one as its customAction.
 */
package com.mercadopago.instore.miniapps.dto;

public class CongratsAction {
    private Callback callback;

    public Callback getCallback() {
        return callback;
    }
}
