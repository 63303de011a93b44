package com.mercadopago.android.point_ui.components.securityInput;

/**
 * Marker interface with no members; implementors take on no methods.
 */
public interface SecurityInputCallback {
}
