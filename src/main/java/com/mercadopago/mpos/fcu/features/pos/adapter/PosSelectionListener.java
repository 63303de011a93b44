/*
 * Receives a user's choice of a point of sale or of a store; StorePosAdapter holds one as its
 * listener.
 */
package com.mercadopago.mpos.fcu.features.pos.adapter;

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store;

public interface PosSelectionListener {
    void onPosSelected(PointOfSale pointOfSale);

    void onStoreSelected(Store store);
}
