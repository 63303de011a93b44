/*
 * Stateless step singleton with no fields; callers share INSTANCE.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class StepStarted implements QrPaymentStep {

    @NotNull
    public static final StepStarted INSTANCE = new StepStarted();

    private StepStarted() {
    }
}
