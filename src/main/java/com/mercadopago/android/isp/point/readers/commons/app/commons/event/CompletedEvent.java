/*
 * Completion marker ReaderEvent; the private constructor makes INSTANCE the only object, so ==
 * comparison works.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a completed state.
 */
public final class CompletedEvent implements ReaderEvent {

    public static final CompletedEvent INSTANCE = new CompletedEvent();

    private CompletedEvent() {}
}
