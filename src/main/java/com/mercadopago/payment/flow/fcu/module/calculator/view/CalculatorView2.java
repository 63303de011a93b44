/*
 * View contract for the calculator screen. It extends error display with calls to allow an amount
 * or reject one over the maximum, add an amount, continue the payment, load preset amounts and new
 * values, react to a currency change, go to the blacklist and show the integrator name dialogs.
 * Overrides of inherited members only add nullness annotations.
 */
package com.mercadopago.payment.flow.fcu.module.calculator.view;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step;
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;
import com.mercadopago.payment.flow.fcu.module.calculator.model.PrefixedAmounts;
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData;
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment;

import java.math.BigDecimal;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CalculatorView2 extends ErrorDisplayView {
    void allowAmount();

    void continuePayment();

    @Override
    void finishView();

    @Override
    @NotNull
    ActionId getName();

    @Override
    @NotNull
    Step getStep();

    void goToBlackList(boolean z);

    void handleAddAmount(@NotNull BigDecimal bigDecimal, boolean z);

    void loadNewValues();

    /**
     * Receives the non-null amount that was rejected, so the screen can show it.
     */
    void maximumAmountNotAllowed(@NotNull BigDecimal bigDecimal);

    void onCurrencyChanged(@NotNull String str);

    @Override
    void onCustomError(@NotNull Map map, @Nullable IntegratorData integratorData);

    void setFixedAmounts(@NotNull PrefixedAmounts prefixedAmounts, boolean z);

    @Override
    void showDialog(@NotNull ErrorDialogFragment errorDialogFragment, @Nullable String str);

    void showIntegratorNameDialog(@NotNull String str);

    void showRequestIntegratorNameDialog();
}
