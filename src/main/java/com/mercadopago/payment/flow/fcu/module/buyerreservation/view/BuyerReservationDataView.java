/*
 * Declares a view contract that joins an MVP point view with a flow-engine screen, adds two
 * email-validation callbacks, and redeclares inherited members to pin down their nullness
 * annotations.
 */
package com.mercadopago.payment.flow.fcu.module.buyerreservation.view;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step;
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BuyerReservationDataView extends ActionMvpPointView, FlowScreen {

    void showEmailInvalidFormat();

    void showEmailValidationSuccess();

    @Override
    void finishView();

    @NotNull
    @Override
    ActionId getName();

    @NotNull
    @Override
    Step getStep();

    /**
     * errorData is always non-null, while integratorData may be null.
     */
    @Override
    void onCustomError(@NotNull Map<String, ?> errorData, @Nullable IntegratorData integratorData);

    @Override
    void showDialog(@NotNull ErrorDialogFragment dialog, @Nullable String screenName);
}
