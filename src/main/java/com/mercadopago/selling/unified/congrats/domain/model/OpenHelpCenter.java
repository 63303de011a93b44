package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless effect with one shared instance, so comparing by identity suffices.
 */
public final class OpenHelpCenter implements CongratsEffect {

    @NotNull
    public static final OpenHelpCenter INSTANCE = new OpenHelpCenter();

    private OpenHelpCenter() {
    }
}
