/*
 * Stateless CongratsAction2 whose private constructor keeps INSTANCE as its sole value.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

public final class ExitCongrats implements CongratsAction2 {

    @NotNull
    public static final ExitCongrats INSTANCE = new ExitCongrats();

    private ExitCongrats() {
    }
}
