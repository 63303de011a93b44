/*
 * Cancel marker for ReaderEvent handlers; INSTANCE is its only object, so identity checks suffice.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent an cancelled state.
 */
public final class CancelEvent implements ReaderEvent {

    public static final CancelEvent INSTANCE = new CancelEvent();

    private CancelEvent() {}
}
