/*
 * Stop marker ReaderEvent; the private constructor leaves INSTANCE as the only object, so compare
 * by identity.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a stop state.
 */
public final class StopEvent implements ReaderEvent {

    public static final StopEvent INSTANCE = new StopEvent();

    private StopEvent() {}
}
