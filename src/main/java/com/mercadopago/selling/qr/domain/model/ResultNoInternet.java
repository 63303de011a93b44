/*
 * Stateless result singleton; callers share INSTANCE, since the constructor is private.
 */
package com.mercadopago.selling.qr.domain.model;

import org.jetbrains.annotations.NotNull;

public final class ResultNoInternet implements QrPaymentResult {

    @NotNull
    public static final ResultNoInternet INSTANCE = new ResultNoInternet();

    private ResultNoInternet() {
    }
}
