/*
 * Retry marker ReaderEvent; the private constructor leaves INSTANCE as the only object, so compare
 * by identity.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a retry state.
 */
public final class RetryEvent implements ReaderEvent {

    public static final RetryEvent INSTANCE = new RetryEvent();

    private RetryEvent() {}
}
