package com.mercadopago.android.prepaid.common.ui;

/**
 * Contract for any screen or widget that can present itself.
 */
public interface Displayable {
    /**
     * A single abstract method, so implementations can be lambdas.
     */
    void show();
}
