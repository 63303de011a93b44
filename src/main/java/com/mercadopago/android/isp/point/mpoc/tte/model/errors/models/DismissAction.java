/*
 * Stateless ErrorAction; the private constructor keeps INSTANCE the only instance.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models;

import org.jetbrains.annotations.NotNull;

public final class DismissAction implements ErrorAction {

    @NotNull
    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }
}
