/*
 * Holds two integer settings, frequency and skip, with read-only access.
 */
package com.mercadopago.payment.flow.core.vo;

public class PushSoftDescriptor {

    private int frequency;
    private int skip;

    public int getFrequency() {
        return frequency;
    }

    public int getSkip() {
        return skip;
    }
}
