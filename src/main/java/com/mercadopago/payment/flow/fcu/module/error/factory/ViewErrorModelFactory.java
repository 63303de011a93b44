/*
 * Single-method contract that builds a ViewErrorModel from an Android Context, annotated to never
 * return null.
 */
package com.mercadopago.payment.flow.fcu.module.error.factory;

import android.content.Context;

import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel;

import org.jetbrains.annotations.NotNull;

public interface ViewErrorModelFactory {
    @NotNull
    ViewErrorModel getViewErrorModel(@NotNull Context context);
}
