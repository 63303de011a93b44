/*
 * Function0 for the payment selector activity whose behaviour is set by an integer code at
 * construction. Code 0 inflates and binds the layout. Code 1 fetches the activity's
 * PaymentSelectorViewModel. Codes 2, 3 and any other value call refreshState, with code 3 first
 * calling h() on the support action bar when one exists. Value-producing cases return the object,
 * and the rest return Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.databinding.PaymentSelectorBinding;
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.PaymentSelectorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentSelectorInvoker implements Function0 {
    public final int type;
    public final PaymentSelectorActivity activity;

    public PaymentSelectorInvoker(PaymentSelectorActivity paymentSelectorActivity, int i) {
        this.type = i;
        this.activity = paymentSelectorActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i = PaymentSelectorActivity.FLAG;
                PaymentSelectorActivity activity = this.activity;
                return PaymentSelectorBinding.bind(activity.getLayoutInflater().inflate(LayoutResources.money_out_activity_payment_selector, activity.getContentView(), false));
            case 1:
                int i2 = PaymentSelectorActivity.FLAG;
                // ViewModelProvider scoped to the activity returns the same
                // PaymentSelectorViewModel on later calls for that activity's store, including
                // across configuration changes.
                return (PaymentSelectorViewModel) new ViewModelProvider(this.activity).get(PaymentSelectorViewModel.class);
            case 2:
                int i3 = PaymentSelectorActivity.FLAG;
                this.activity.refreshState();
                return Unit.INSTANCE;
            case 3:
                int i4 = PaymentSelectorActivity.FLAG;
                ActionBar supportActionBar = this.activity.getSupportActionBar();
                // getSupportActionBar returns null when the activity has no action bar, so the
                // call is skipped but refreshState still runs.
                if (supportActionBar != null) {
                    supportActionBar.h();
                }
                this.activity.refreshState();
                return Unit.INSTANCE;
            // Codes 4 and up, and negative codes, land here and behave like code 2.
            default:
                int i5 = PaymentSelectorActivity.FLAG;
                this.activity.refreshState();
                return Unit.INSTANCE;
        }
    }
}
