package com.mercadopago.android.isp.point.readers.commons.app.commons.event;

/**
 * Represent a reader event.
 */
public interface ReaderEvent {
}
