/*
 * Data-free card-reader event; the private constructor keeps INSTANCE the only instance to compare
 * against.
 */
package com.mercadopago.selling.data.domain.model.cardreader;

import org.jetbrains.annotations.NotNull;

public final class CardRemovedEvent implements CardReaderEvent {
    @NotNull
    public static final CardRemovedEvent INSTANCE = new CardRemovedEvent();

    private CardRemovedEvent() {
    }
}
