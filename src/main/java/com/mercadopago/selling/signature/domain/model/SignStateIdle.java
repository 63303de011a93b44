/*
 * Idle sign state kept as one shared INSTANCE; the private constructor blocks any other instance.
 */
package com.mercadopago.selling.signature.domain.model;

import org.jetbrains.annotations.NotNull;

public final class SignStateIdle implements SignState {

    @NotNull
    public static final SignStateIdle INSTANCE = new SignStateIdle();

    private SignStateIdle() {
    }
}
