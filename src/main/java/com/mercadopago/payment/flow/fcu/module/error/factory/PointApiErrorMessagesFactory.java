/*
 * Contract that maps a nullable status detail and a nullable PointApiError to ErrorMessages, with
 * the annotation requiring a non-null result.
 */
package com.mercadopago.payment.flow.fcu.module.error.factory;

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PointApiErrorMessagesFactory {
    @NotNull
    ErrorMessages createMessages(@Nullable String statusDetail, @Nullable PointApiError pointApiError);
}
