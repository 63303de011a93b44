/*
 * Data-free card-reader event exposed only through its single INSTANCE, since the constructor is
 * private.
 */
package com.mercadopago.selling.data.domain.model.cardreader;

import org.jetbrains.annotations.NotNull;

public final class PinCancelled implements CardReaderEvent {
    @NotNull
    public static final PinCancelled INSTANCE = new PinCancelled();

    private PinCancelled() {
    }
}
