/*
 * On a submit tap, shows progress and disables the selector's primary action to block a second
 * submit. It unchecks every account type option, then passes the account layouts and the current
 * card view to the presenter.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalSelector;

/* package */ class ShowProgressClickListener implements View.OnClickListener {
    private final AddBankAccountActivity activity;

    ShowProgressClickListener(final AddBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.showProgress();
        activity.accountTypeSelector.getPrimaryAction().setEnabled(false);

        final HorizontalSelector accountTypeSelector = activity.accountTypeSelector;
        for (int i = 0; i < accountTypeSelector.optionsLayout.getChildCount(); i++) {
            // Only LinearLayout children are reset, and each must hold its RadioButton as first
            // child; any other first child throws ClassCastException.
            if (accountTypeSelector.optionsLayout.getChildAt(i) instanceof LinearLayout) {
                final RadioButton type = (RadioButton) ((LinearLayout) accountTypeSelector.optionsLayout.getChildAt(i)).getChildAt(0);
                type.setChecked(false);
            }
        }

        // Submission runs only after the controls are reset, using whatever bankCardView the
        // activity holds at that moment.
        activity.presenter.submit(activity.accountLayouts, activity.bankCardView);
    }
}
