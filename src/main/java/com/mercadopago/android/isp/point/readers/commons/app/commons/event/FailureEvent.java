/*
 * Failure marker ReaderEvent; with one shared INSTANCE and no equals override, identity comparison
 * suffices.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a failure state.
 */
public final class FailureEvent implements ReaderEvent {

    public static final FailureEvent INSTANCE = new FailureEvent();

    private FailureEvent() {}
}
