/*
 * Stateless result singleton; the private constructor keeps INSTANCE the sole object.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class ResultTimeout implements QrPaymentResult {

    @NotNull
    public static final ResultTimeout INSTANCE = new ResultTimeout();

    private ResultTimeout() {
    }
}
