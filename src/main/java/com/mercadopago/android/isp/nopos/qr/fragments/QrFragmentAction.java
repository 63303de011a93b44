/*
 * Runs a deferred action on one of two fragments, chosen by an action type. Type 0 treats the
 * fragment as the calculator payment fragment and moves its currency segmented control to the
 * index of the current currency. Any other type treats it as the QR payment fragment and reports a
 * confirmed action to its presenter.
 */
package com.mercadopago.android.isp.nopos.qr.fragments;

import com.mercadopago.payment.flow.fcu.core.fragment.ActionMvpPointAbstractFragment;
import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrFragmentAction implements Function0 {

    public final ActionMvpPointAbstractFragment fragment;
    public final int actionType;

    /**
     * The fragment must match the type, since invoke casts it and a mismatch throws
     * ClassCastException.
     */
    public QrFragmentAction(ActionMvpPointAbstractFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ActionMvpPointAbstractFragment fragment = this.fragment;
        switch (this.actionType) {
            case 0:
                QRCalculatorPaymentFragment.Companion companion = QRCalculatorPaymentFragment.companion;
                QRCalculatorPaymentFragment calculatorFragment = (QRCalculatorPaymentFragment) fragment;
                ((CalculatorPaymentFragmentBinding) calculatorFragment.requireBinding(null)).currencySegmentedControl.setSelected(calculatorFragment.currencyState.indexOfCurrentCurrency());
                return Unit.INSTANCE;
            default:
                int stability = QRPaymentFragment.$stable;
                ((QRPaymentFragment) fragment).getPresenter().onActionConfirmed();
                return Unit.INSTANCE;
        }
    }
}
