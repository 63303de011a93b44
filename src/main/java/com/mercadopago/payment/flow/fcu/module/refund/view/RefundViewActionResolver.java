/*
 * Supplies the flow-engine action name for a refund view through a single static lookup.
 */
package com.mercadopago.payment.flow.fcu.module.refund.view;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions;

import org.jetbrains.annotations.NotNull;

public abstract class RefundViewActionResolver {

    /**
     * Returns Actions.SetAmount for any RefundView passed in; the view is not read.
     */
    public static @NotNull ActionId getName(@NotNull RefundView view) {
        return Actions.SetAmount.INSTANCE;
    }
}
