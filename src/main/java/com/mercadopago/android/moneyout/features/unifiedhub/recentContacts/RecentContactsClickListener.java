/*
 * Click listener whose target type depends on mode: mode 0 expects a Function0 and calls it, and
 * any other mode expects a RecentContactsActivity and calls onBackPressed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Mode 0 runs the retry callback; any other mode navigates back from the activity
public final class RecentContactsClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast only at click time; a target that does not match the mode throws ClassCastException.
     */
    public final Object target;

    public RecentContactsClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        Object receiver = this.target;
        switch (this.mode) {
            case 0: {
                int i = RecentContactsActivity.NO_FLAGS;
                ((Function0) receiver).invoke();
                return;
            }
            default: {
                int i = RecentContactsActivity.NO_FLAGS;
                ((RecentContactsActivity) receiver).onBackPressed();
                return;
            }
        }
    }
}
