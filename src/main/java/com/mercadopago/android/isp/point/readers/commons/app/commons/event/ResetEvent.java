/*
 * Reset marker ReaderEvent; the private constructor leaves INSTANCE as the only object, so compare
 * by identity.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a reset state.
 */
public final class ResetEvent implements ReaderEvent {

    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {}
}
