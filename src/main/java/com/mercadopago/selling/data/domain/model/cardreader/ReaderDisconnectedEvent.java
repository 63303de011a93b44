/*
 * Data-free card-reader event; because the constructor is private, INSTANCE is the only instance
 * and reference checks suffice.
 */
package com.mercadopago.selling.data.domain.model.cardreader;

import org.jetbrains.annotations.NotNull;

public final class ReaderDisconnectedEvent implements CardReaderEvent {
    @NotNull
    public static final ReaderDisconnectedEvent INSTANCE = new ReaderDisconnectedEvent();

    private ReaderDisconnectedEvent() {
    }
}
