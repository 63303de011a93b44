/*
 * Receives the PosActivity of the cash activity row the user tapped.
 */
package com.mercadopago.mpos.fcu.features.closeregister.adapters;

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity;

public interface PosActivityCallback {
    void onActivityClick(final PosActivity posActivity);
}
