/*
 * Stateless result singleton with no fields; INSTANCE is its single object.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class ResultSuccess implements QrPaymentResult {

    @NotNull
    public static final ResultSuccess INSTANCE = new ResultSuccess();

    private ResultSuccess() {
    }
}
