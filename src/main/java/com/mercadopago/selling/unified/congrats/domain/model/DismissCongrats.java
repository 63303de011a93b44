/*
 * Stateless CongratsEffect; the private constructor leaves INSTANCE as its one value, so callers
 * compare it by identity.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

public final class DismissCongrats implements CongratsEffect {

    @NotNull
    public static final DismissCongrats INSTANCE = new DismissCongrats();

    private DismissCongrats() {
    }
}
