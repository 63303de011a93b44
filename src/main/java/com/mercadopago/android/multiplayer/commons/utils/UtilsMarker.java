package com.mercadopago.android.multiplayer.commons.utils;

/**
 * Marker that represents an utility object.
 */
public interface UtilsMarker {
}
