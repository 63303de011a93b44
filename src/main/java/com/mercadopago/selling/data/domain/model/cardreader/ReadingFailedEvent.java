/*
 * Data-free card-reader event; the private constructor keeps INSTANCE as its sole instance.
 */
package com.mercadopago.selling.data.domain.model.cardreader;

import org.jetbrains.annotations.NotNull;

public final class ReadingFailedEvent implements CardReaderEvent {
    @NotNull
    public static final ReadingFailedEvent INSTANCE = new ReadingFailedEvent();

    private ReadingFailedEvent() {
    }
}
