/*
 * Stateless step singleton; the private constructor leaves INSTANCE as the only value.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class StepWaiting implements QrPaymentStep {

    @NotNull
    public static final StepWaiting INSTANCE = new StepWaiting();

    private StepWaiting() {
    }
}
