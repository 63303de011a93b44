package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a ready state on the reader.
 */
public final class ReadyEvent implements ReaderEvent {

    public static final ReadyEvent INSTANCE = new ReadyEvent();

    private ReadyEvent() {}
}
