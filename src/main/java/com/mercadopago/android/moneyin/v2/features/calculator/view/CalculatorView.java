/*
 * View contract for a calculator screen. The caller pushes the amount, messages, disclaimers
 * tagged as plain or error, amount presets, and loading or progress state, and it reads back or
 * clears the amount the user entered.
 */
package com.mercadopago.android.moneyin.v2.features.calculator.view;

import com.mercadopago.android.moneyin.v2.commons.base.BaseView;
import com.mercadopago.android.moneyin.v2.features.calculator.model.CalculatorConfiguration;

import java.util.List;

public interface CalculatorView extends BaseView {

    Instance DEFAULT_INSTANCE = Instance.INSTANCE;

    final class Instance {
        static final Instance INSTANCE = new Instance();

        private Instance() {}
    }

    void showAmount(final double amount);

    void showMessage(final String message);

    void showDisclaimer(final String message,
        final DisclaimerType type);

    void showAmountPresets(List<CalculatorConfiguration.AmountPreset> amountPresets);

    void setLoading(final boolean loading);

    void showProgress();

    double getAmount();

    void clearAmount();

    /**
     * Tells showDisclaimer whether the text is informative or an error.
     */
    enum DisclaimerType {
        DISCLAIMER,
        ERROR
    }

}
