package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a disconnection state on the reader.
 */
public final class DisconnectedEvent implements ReaderEvent {

    public static final DisconnectedEvent INSTANCE = new DisconnectedEvent();

    private DisconnectedEvent() {}
}
