/*
 * Success marker ReaderEvent; the private constructor leaves INSTANCE as the only object, so ==
 * comparison works.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a successful state.
 */
public final class SuccessEvent implements ReaderEvent {

    public static final SuccessEvent INSTANCE = new SuccessEvent();

    private SuccessEvent() {}
}
