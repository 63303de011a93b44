package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a paired state on the reader.
 */
public final class PairedEvent implements ReaderEvent {

    public static final PairedEvent INSTANCE = new PairedEvent();

    private PairedEvent() {}
}
