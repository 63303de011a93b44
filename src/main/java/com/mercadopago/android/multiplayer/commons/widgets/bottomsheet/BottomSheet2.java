package com.mercadopago.android.multiplayer.commons.widgets.bottomsheet;

/**
 * Marker interface for bottom sheet views.
 */
public interface BottomSheet2 {
}
