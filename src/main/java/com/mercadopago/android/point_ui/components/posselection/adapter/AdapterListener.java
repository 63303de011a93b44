package com.mercadopago.android.point_ui.components.posselection.adapter;

import com.mercadopago.android.point_ui.components.posselection.content.PointOfSaleContent;

/**
 * Told which point of sale a row was tapped for; implemented by PosSelectionAdapterListener.
 */
public interface AdapterListener {
    void onPosSelected(PointOfSaleContent content);
}
