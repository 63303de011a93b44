/*
 * Receives taps from the selection list: one method for store rows, one for point-of-sale rows.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.adapter;

import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store;

public interface PosSelectionListener {

    void onStoreClick(Store store);

    void onPosClick(PointOfSale pos);
}
