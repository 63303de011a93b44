package com.mercadopago.payment.flow.fcu.widget;

/**
 * Marker interface without methods.
 */
public interface WidgetMarker {
}
