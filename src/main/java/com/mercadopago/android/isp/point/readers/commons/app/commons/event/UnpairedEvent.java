package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent an unpaired state on the reader.
 */
public final class UnpairedEvent implements ReaderEvent {

    public static final UnpairedEvent INSTANCE = new UnpairedEvent();

    private UnpairedEvent() {}
}
