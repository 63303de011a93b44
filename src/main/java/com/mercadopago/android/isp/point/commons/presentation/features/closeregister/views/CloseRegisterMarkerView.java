/*
 * Empty interface with no supertype and no methods of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views;

public interface CloseRegisterMarkerView {
}
