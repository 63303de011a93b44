/*
 * Error marker ReaderEvent with no details; the private constructor keeps INSTANCE as the only
 * object.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent an ui event.
 */
public final class ErrorEvent implements ReaderEvent {

    public static final ErrorEvent INSTANCE = new ErrorEvent();

    private ErrorEvent() {}
}
