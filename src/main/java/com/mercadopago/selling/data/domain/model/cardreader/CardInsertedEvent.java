/*
 * Data-free card-reader event; the private constructor leaves INSTANCE as the only instance.
 */
package com.mercadopago.selling.data.domain.model.cardreader;

import org.jetbrains.annotations.NotNull;

public final class CardInsertedEvent implements CardReaderEvent {
    @NotNull
    public static final CardInsertedEvent INSTANCE = new CardInsertedEvent();

    private CardInsertedEvent() {
    }
}
