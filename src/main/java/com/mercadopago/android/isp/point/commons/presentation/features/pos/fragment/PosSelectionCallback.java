/*
 * Callbacks for the selection screen: retry, plus reporting a saved point of sale that was chosen
 * or deleted.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment;

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;

public interface PosSelectionCallback {

    void onRetry();
    void onPosSelected(final SavedPos savedPos);

    void onPosDeleted(SavedPos savedPos);
}
