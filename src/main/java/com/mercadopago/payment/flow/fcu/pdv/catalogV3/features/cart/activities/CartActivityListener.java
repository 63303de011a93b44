/*
 * Implements CartUtilsContract around a CartActivity that is fixed at construction, and defines no
 * methods of its own.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities;

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.utils.CartUtilsContract;

public final class CartActivityListener implements CartUtilsContract {

    /**
     * Final public reference, so the listener stays bound to one activity.
     */
    public final CartActivity activity;

    public CartActivityListener(CartActivity activity){
        this.activity = activity;
    }

}
