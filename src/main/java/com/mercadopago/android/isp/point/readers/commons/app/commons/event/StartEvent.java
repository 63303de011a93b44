package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent an small ui event.
 */
public final class StartEvent implements ReaderEvent {

    public static final StartEvent INSTANCE = new StartEvent();

    private StartEvent() {}
}
