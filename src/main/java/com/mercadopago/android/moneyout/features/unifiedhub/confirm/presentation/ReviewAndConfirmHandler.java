/*
 * Turns one of four activity actions into a no-argument callback chosen by kind. Kinds 0 and 1
 * both ask the view model to initialize payment methods. Kind 2 inflates and binds the scheduled
 * review layout. Any other kind acts on the support action bar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.databinding.ScheduledRycMlbBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lambda body for the activity; kind selects which action runs.
public final class ReviewAndConfirmHandler implements Function0 {
    public final int kind;
    public final ReviewAndConfirmActivity activity;

    /**
     * kind is fixed at construction, so each instance always runs the same branch.
     */
    public ReviewAndConfirmHandler(ReviewAndConfirmActivity reviewAndConfirmActivity, int i) {
        this.kind = i;
        this.activity = reviewAndConfirmActivity;
    }

    @Override
    public final Object invoke() {
        ReviewAndConfirmActivity reviewAndConfirmActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ReviewAndConfirmActivity.DEFAULT_VALUE;
                reviewAndConfirmActivity.getViewModel().initializePaymentMethods();
                return Unit.INSTANCE;
            case 1:
                int i2 = ReviewAndConfirmActivity.DEFAULT_VALUE;
                reviewAndConfirmActivity.getViewModel().initializePaymentMethods();
                return Unit.INSTANCE;
            case 2:
                int i3 = ReviewAndConfirmActivity.DEFAULT_VALUE;
                LayoutInflater layoutInflater = reviewAndConfirmActivity.getLayoutInflater();
                ViewGroup contentView = reviewAndConfirmActivity.getContentView();
                // Inflates with attachToRoot false, so the content view only supplies layout
                // parameters. This branch returns the binding rather than Unit, and its root is
                // not yet attached to the view hierarchy.
                return ScheduledRycMlbBinding.bind(layoutInflater.inflate(LayoutResources.moneyout_scheduled_ryc_mlb, contentView, false));
            default:
                int i4 = ReviewAndConfirmActivity.DEFAULT_VALUE;
                ActionBar supportActionBar = reviewAndConfirmActivity.getSupportActionBar();
                // The support action bar is null when the activity has none; nothing happens then
                // and Unit is still returned.
                if (supportActionBar != null) {
                    supportActionBar.G();
                }
                return Unit.INSTANCE;
        }
    }
}
