package com.mercadopago.point.pos;

/**
 * Marker interface without methods.
 */
public interface PosMarker {
}
