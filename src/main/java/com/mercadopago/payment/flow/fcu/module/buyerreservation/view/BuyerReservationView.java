/*
 * Declares the callbacks a buyer reservation screen must implement: two outcomes of email
 * validation, plus error dialogs, custom integrator errors and flow-engine identity and closing
 * inherited from ErrorDisplayView and FlowAction.
 */
package com.mercadopago.payment.flow.fcu.module.buyerreservation.view;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step;
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BuyerReservationView extends ErrorDisplayView, FlowAction {
    /**
     * Called when the entered email passes validation.
     */
    void showEmailValidationSuccess();

    /**
     * Called when the entered email is rejected for its format.
     */
    void showEmailInvalidFormat();

    @Override
    void showDialog(@NotNull ErrorDialogFragment fragment, @Nullable String str);

    @Override
    @NotNull
    ActionId getName();

    @Override
    @NotNull
    Step getStep();

    @Override
    void finishView();

    @Override
    void onCustomError(@NotNull Map<String, String> map, @Nullable IntegratorData integratorData);
}
