/*
 * Click listener bound to an AppCompatActivity and an int action. Every branch, for action 0, 1, 2
 * or any other value, ends in the same onBackPressed call on that activity, so the visible
 * behavior does not depend on the action value.
 */
package com.mercadopago.android.px.internal.features.security_code;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodFragment;
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodInstallmentsFragment;
import com.mercadopago.android.px.internal.view.ToolbarCancel;

public final class SecurityCodeClickListener implements View.OnClickListener {
    public final int action;

    public final AppCompatActivity activity;

    public SecurityCodeClickListener(final AppCompatActivity appCompatActivity, final int i) {
        this.action = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        final AppCompatActivity appCompatActivity;
        // Values 0, 1 and 2 have their own cases; any other value takes the default branch.
        switch (this.action) {
            default: {
                appCompatActivity = this.activity;
                int toolbarCancel = ToolbarCancel.DEFAULT_INT;
                // Back goes through the activity, so its normal back handling applies, such as
                // popping the fragment back stack first.
                appCompatActivity.onBackPressed();
                return;
            }
            case 2: {
                appCompatActivity = this.activity;
                SplitPaymentMethodInstallmentsFragment.Companion companion = SplitPaymentMethodInstallmentsFragment.Companion;
                // Same back call as the other branches; only the companion read beforehand
                // differs.
                appCompatActivity.onBackPressed();
                return;
            }
            case 1: {
                appCompatActivity = this.activity;
                SplitPaymentMethodFragment.Companion companion = SplitPaymentMethodFragment.Companion;
                appCompatActivity.onBackPressed();
                return;
            }
            case 0: {
                appCompatActivity = this.activity;
                SecurityCodeFragment.Companion companion = SecurityCodeFragment.Companion;
                appCompatActivity.onBackPressed();
            }
        }
    }
}
