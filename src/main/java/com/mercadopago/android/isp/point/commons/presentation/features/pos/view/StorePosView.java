/*
 * A view contract for the store and point-of-sale screen, adding one method that displays a single
 * store.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store;

public interface StorePosView extends PointMvpView {
    void showStore(Store store);
}
