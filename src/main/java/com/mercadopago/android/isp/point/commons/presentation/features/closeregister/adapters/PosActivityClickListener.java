/*
 * Callback contract through which a caller receives the PosActivity that the user clicked.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.adapters;

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity;

public interface PosActivityClickListener {
    void onActivityClick(PosActivity activity);
}
