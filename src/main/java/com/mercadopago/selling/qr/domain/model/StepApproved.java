/*
 * Stateless step singleton; INSTANCE is its only object, so identity checks suffice.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class StepApproved implements QrPaymentStep {

    @NotNull
    public static final StepApproved INSTANCE = new StepApproved();

    private StepApproved() {
    }
}
