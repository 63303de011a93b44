/*
 * Holds a deferred action, run as a no-argument function, that applies a stored currency to a
 * calculator payment fragment. Action types 0 and 1 only apply the currency. Any other type first
 * asks the presenter to clear the last amount and cart, then applies the currency.
 */
package com.mercadopago.android.isp.nopos.qr.fragments;

import com.mercadopago.android.isp.point.commons.utils.currency.Currency;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalculatorCurrencyAction implements Function0 {

    public final QRCalculatorPaymentFragment fragment;
    public final Currency currency;
    /**
     * Chooses the branch in invoke. Every value other than 0 and 1 takes the clearing path, for
     * example 2 or -1.
     */
    public final int actionType;

    public CalculatorCurrencyAction(QRCalculatorPaymentFragment fragment, Currency currency, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.currency = currency;
    }

    @Override
    public final Object invoke() {
        Currency currency = this.currency;
        QRCalculatorPaymentFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0:
                QRCalculatorPaymentFragment.Companion companion = QRCalculatorPaymentFragment.companion;
                fragment.applyCurrency(currency);
                return Unit.INSTANCE;
            case 1:
                QRCalculatorPaymentFragment.Companion companion2 = QRCalculatorPaymentFragment.companion;
                fragment.applyCurrency(currency);
                return Unit.INSTANCE;
            default:
                QRCalculatorPaymentFragment.Companion companion3 = QRCalculatorPaymentFragment.companion;
                // The clear runs before applyCurrency, so the currency is set only after the
                // presenter has dropped the last amount and cart.
                fragment.getPresenter().clearLastAmountAndCart();
                fragment.applyCurrency(currency);
                return Unit.INSTANCE;
        }
    }
}
