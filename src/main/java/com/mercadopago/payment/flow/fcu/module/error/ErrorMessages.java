/*
 * Pairs a map of rejection handlers, keyed by rejection string, with a view error model.
 */
package com.mercadopago.payment.flow.fcu.module.error;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ErrorMessages {
    @NotNull
    Map<String, RejectionErrorHandler> getHandlers();

    @NotNull
    ViewErrorModel getViewErrorModel();
}
