/*
 * Empty marker type, used as the type of the saved-point-of-sale adapter's listener.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter;

public interface PosSelectionMarker {
}
