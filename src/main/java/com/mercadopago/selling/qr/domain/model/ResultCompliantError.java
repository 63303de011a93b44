/*
 * Stateless result singleton; the private constructor leaves INSTANCE as its only object, so
 * compare it by identity.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class ResultCompliantError implements QrPaymentResult {

    @NotNull
    public static final ResultCompliantError INSTANCE = new ResultCompliantError();

    private ResultCompliantError() {
    }
}
