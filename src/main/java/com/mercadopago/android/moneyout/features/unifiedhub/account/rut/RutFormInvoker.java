/*
 * Wraps AccountFormActivity callbacks as a no-argument Kotlin function, so the activity can hand
 * them on where a Function0 is expected. Case 0 inflates the RUT form layout against the
 * activity's content view and returns its view binding. Case 1 refreshes the submit state. Every
 * other case updates the account number field. Only case 0 returns a binding; the others return
 * Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.databinding.RutFormActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RutFormInvoker implements Function0 {

    /* Selects which of the activity's callbacks runs. */
    public final int caseId;

    public final AccountFormActivity activity;

    public RutFormInvoker(AccountFormActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                int i = AccountFormActivity.STABLE;
                AccountFormActivity activity = this.activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup group = activity.getContentView();
                // Passing false for attachToRoot means the content view is used only for layout
                // parameters. The returned binding's root is not yet attached to any parent.
                return RutFormActivityBinding.bind(layoutInflater.inflate(LayoutResources.moneyout_rut_form_activity, group, false));
            case 1:
                int i2 = AccountFormActivity.STABLE;
                AccountFormActivity activity2 = this.activity;
                activity2.updateSubmitState();
                return Unit.INSTANCE;
            // Case 2 and any unlisted case number run the same account number update.
            case 2:
                int i3 = AccountFormActivity.STABLE;
                AccountFormActivity activity3 = this.activity;
                activity3.updateAccountNumberField();
                return Unit.INSTANCE;
            default:
                int i4 = AccountFormActivity.STABLE;
                AccountFormActivity activity4 = this.activity;
                activity4.updateAccountNumberField();
                return Unit.INSTANCE;
        }
    }
}
