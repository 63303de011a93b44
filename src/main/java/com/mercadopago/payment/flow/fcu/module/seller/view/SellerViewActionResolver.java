/*
 * Supplies the flow-engine action name for a seller view through a single static lookup.
 */
package com.mercadopago.payment.flow.fcu.module.seller.view;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions;

import org.jetbrains.annotations.NotNull;

public abstract class SellerViewActionResolver {

    /**
     * Returns Actions.QRPayment for any SellerView passed in; the view is not read.
     */
    public static @NotNull ActionId getName(@NotNull SellerView view) {
        return Actions.QRPayment.INSTANCE;
    }
}
