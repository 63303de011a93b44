/*
 * Callback contract with three no-argument, no-result hooks: continue, retry and close.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

public interface CongratsActionListener {

    void onContinue();

    void onRetry();

    void onClose();
}
