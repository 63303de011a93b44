/*
 * Click listener that runs a stored no-argument action on each click. The case index picks a
 * branch of the switch, but every branch, default included, ends by invoking the same action. The
 * index therefore changes which constant is read before the call, not what runs.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod;

import android.view.View;

import com.mercadopago.android.moneyout.commons.activities.BaseActivity;
import com.mercadopago.android.moneyout.commons.mvp.MoneyoutActivity;
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferDashboardActivity;

public final class PaymentMethodClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; cases 0 to 4 and default all invoke the action.
     */
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 action;

    public PaymentMethodClickListener(int caseIndex, kotlin.jvm.functions.Function0 action) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    /**
     * Fixes the case index to 2 and does not keep the activity argument, so that argument has no
     * effect on click behaviour.
     */
    public PaymentMethodClickListener(kotlin.jvm.functions.Function0 action, TransferDashboardActivity transferdashboardactivity) {
        this.caseIndex = 2;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Whatever the index, one click invokes the action exactly once.
        switch (this.caseIndex) {
            case 0: {
                int n5 = PaymentMethodComponent.ZERO_VALUE;
                action.invoke();
                return;
            }
            case 1: {
                int n6 = BaseActivity.stable;
                action.invoke();
                return;
            }
            case 2: {
                int n2 = MoneyoutActivity.DEFAULT_STATE;
                action.invoke();
                return;
            }
            case 3: {
                action.invoke();
                return;
            }
            case 4: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
                return;
            }
        }
    }

}
