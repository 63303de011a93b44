/*
 * Stateless CongratsNavigation whose private constructor keeps INSTANCE as its sole value.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

public final class GoToPrint implements CongratsNavigation {

    @NotNull
    public static final GoToPrint INSTANCE = new GoToPrint();

    private GoToPrint() {
    }
}
