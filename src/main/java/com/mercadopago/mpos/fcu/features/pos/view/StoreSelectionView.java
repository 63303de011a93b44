/*
 * A view contract that extends PointMvpView with one callback, showStore, which receives a Store
 * to display.
 */
package com.mercadopago.mpos.fcu.features.pos.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store;

public interface StoreSelectionView extends PointMvpView {
    void showStore(Store store);
}
