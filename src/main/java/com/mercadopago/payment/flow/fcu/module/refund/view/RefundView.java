/*
 * Declares what a refund screen must offer its caller: moving on to the next step, showing a
 * network-error refresh layout or an insufficient-balance state, and the error-display operations
 * of ErrorDisplayView, which are redeclared here with explicit nullability.
 */
package com.mercadopago.payment.flow.fcu.module.refund.view;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step;
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RefundView extends ErrorDisplayView {

    void nextStep();

    void showNetworkErrorRefreshLayout();

    void showInsufficientBalance();

    @Override
    void finishView();

    /**
     * Implementations must return non-null values from getStep and getName.
     */
    @Override
    @NotNull Step getStep();

    @Override
    @NotNull ActionId getName();

    /**
     * dynamicMessages must be non-null, while integratorData, like the dialog tag below, may be
     * null.
     */
    @Override
    void onCustomError(@NotNull final Map<String, String> dynamicMessages, @Nullable final IntegratorData integratorData);

    @Override
    void showDialog(@NotNull ErrorDialogFragment fragment, @Nullable String tag);
}
