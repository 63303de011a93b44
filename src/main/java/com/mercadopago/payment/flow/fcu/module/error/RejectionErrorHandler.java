/*
 * Each handler names the rejection it handles and builds its view error model from a Context.
 */
package com.mercadopago.payment.flow.fcu.module.error;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface RejectionErrorHandler {
    @NotNull
    String getHandlesRejection();

    @NotNull
    ViewErrorModel getViewErrorModel(@NotNull Context context);
}
