/*
 * Stateless CongratsNavigation; the private constructor leaves INSTANCE as the one value to
 * compare by identity.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

public final class GoToHomeScreen implements CongratsNavigation {

    @NotNull
    public static final GoToHomeScreen INSTANCE = new GoToHomeScreen();

    private GoToHomeScreen() {
    }
}
