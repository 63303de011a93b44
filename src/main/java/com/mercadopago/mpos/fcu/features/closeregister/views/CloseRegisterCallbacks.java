/*
 * Empty marker interface with no methods for close-register view callbacks.
 */
package com.mercadopago.mpos.fcu.features.closeregister.views;

public interface CloseRegisterCallbacks {
}
