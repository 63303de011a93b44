/*
 * Stateless result singleton; only INSTANCE exists, because the constructor is private.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class ResultError implements QrPaymentResult {

    @NotNull
    public static final ResultError INSTANCE = new ResultError();

    private ResultError() {
    }
}
