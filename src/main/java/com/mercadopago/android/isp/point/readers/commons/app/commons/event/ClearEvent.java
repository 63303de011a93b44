package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a clear state on connection.
 */
public final class ClearEvent implements ReaderEvent {

    public static final ClearEvent INSTANCE = new ClearEvent();

    private ClearEvent() {}
}
