/*
 * Timeout marker ReaderEvent; the private constructor leaves INSTANCE as the only object, so
 * compare by identity.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a timeout state.
 */
public final class TimeoutEvent implements ReaderEvent {

    public static final TimeoutEvent INSTANCE = new TimeoutEvent();

    private TimeoutEvent() {}
}
