/*
 * Button handlers for the duplicated-payment warning, with the mode chosen at construction. Mode 0
 * tracks the exit and returns to home, and any other mode marks the duplicate as accepted and runs
 * payment processing.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities;

import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTrackingProperties;
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentPresenter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoPaymentAction implements Function0 {

    public final int mode;
    public final DoPaymentActivity activity;

    public DoPaymentAction(DoPaymentActivity doPaymentActivity, int i) {
        this.mode = i;
        this.activity = doPaymentActivity;
    }

    @Override
    public final Object invoke() {
        DoPaymentActivity doPaymentActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = DoPaymentActivity.NO_RESULT_CODE;
                // Builds tracking properties from the presenter's flow state and copies them into
                // a new HashMap. The exit event is then sent through the tracker resolved from
                // ServiceLocator.
                HashMap map = new HashMap(FlowTrackingProperties.buildTrackingMap(doPaymentActivity.getPresenter().getFlowState()));
                ServiceLocator.INSTANCE.getClass();
                ((PosSellerTracker2) ServiceLocator.resolve(PosSellerTracker2.class)).trackPosSeller("point/duplicated_payment_warning_exit", map);
                doPaymentActivity.goToHome();
                doPaymentActivity.finishView();
                return Unit.INSTANCE;
            default:
                int i2 = DoPaymentActivity.NO_RESULT_CODE;
                DoPaymentPresenter presenter = doPaymentActivity.getPresenter();
                // The flag is set before processPayment so that this call already sees the
                // duplicate as accepted.
                presenter.duplicatedPaymentAccepted = true;
                presenter.processPayment();
                return Unit.INSTANCE;
        }
    }
}
