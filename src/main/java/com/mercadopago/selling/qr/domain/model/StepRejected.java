/*
 * Stateless step singleton; INSTANCE is its only object, because the constructor is private.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class StepRejected implements QrPaymentStep {

    @NotNull
    public static final StepRejected INSTANCE = new StepRejected();

    private StepRejected() {
    }
}
