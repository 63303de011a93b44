/*
 * Data-free card-reader event shared through INSTANCE, as the private constructor blocks any other
 * instance.
 */
package com.mercadopago.selling.data.domain.model.cardreader;

import org.jetbrains.annotations.NotNull;

public final class ReaderResetEvent implements CardReaderEvent {
    @NotNull
    public static final ReaderResetEvent INSTANCE = new ReaderResetEvent();

    private ReaderResetEvent() {
    }
}
