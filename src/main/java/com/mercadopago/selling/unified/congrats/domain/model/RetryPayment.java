package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless effect with one shared instance, so comparing by identity suffices.
 */
public final class RetryPayment implements CongratsEffect {

    @NotNull
    public static final RetryPayment INSTANCE = new RetryPayment();

    private RetryPayment() {
    }
}
