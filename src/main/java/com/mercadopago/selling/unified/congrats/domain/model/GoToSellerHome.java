/*
 * Stateless CongratsNavigation; the private constructor leaves INSTANCE as the one value to
 * compare by identity.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

public final class GoToSellerHome implements CongratsNavigation {

    @NotNull
    public static final GoToSellerHome INSTANCE = new GoToSellerHome();

    private GoToSellerHome() {
    }
}
