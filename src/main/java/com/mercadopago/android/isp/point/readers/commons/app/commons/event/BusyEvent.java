/*
 * Busy marker for ReaderEvent handlers; the private constructor leaves INSTANCE as the sole
 * object.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent an ui event.
 */
public final class BusyEvent implements ReaderEvent {

    public static final BusyEvent INSTANCE = new BusyEvent();

    private BusyEvent() {}
}
