package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a connected state on the reader.
 */
public final class ConnectedEvent implements ReaderEvent {

    public static final ConnectedEvent INSTANCE = new ConnectedEvent();

    private ConnectedEvent() {}
}
