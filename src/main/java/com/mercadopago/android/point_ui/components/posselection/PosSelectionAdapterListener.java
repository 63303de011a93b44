/*
 * Relays each point-of-sale row selection from the list adapter to the dialog passed in at
 * construction, handing the chosen content to its showSelectedPos.
 */
package com.mercadopago.android.point_ui.components.posselection;

import com.mercadopago.android.point_ui.components.posselection.adapter.AdapterListener;
import com.mercadopago.android.point_ui.components.posselection.content.PointOfSaleContent;

public final class PosSelectionAdapterListener implements AdapterListener {
    /**
     * Final, so every selection goes to the same dialog for this listener's lifetime.
     */
    public final PosSelectionDialog dialog;

    public PosSelectionAdapterListener(PosSelectionDialog posSelectionDialog) {
        this.dialog = posSelectionDialog;
    }

    @Override
    public void onPosSelected(PointOfSaleContent content) {
        dialog.showSelectedPos(content);
    }
}
