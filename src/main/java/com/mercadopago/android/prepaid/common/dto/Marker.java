package com.mercadopago.android.prepaid.common.dto;

/**
 * Empty interface used to mark a concrete type.
 */
public interface Marker {
    // empty interface
}
