/*
 * Callbacks for a retry and for choosing or deleting a saved point of sale.
 */
package com.mercadopago.mpos.fcu.features.pos.fragment;

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;

public interface PosFragmentListener {
    void onRetry();

    void onPosSelected(SavedPos pos);

    void onPosDeleted(SavedPos pos);
}
