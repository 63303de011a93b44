/*
 * Binds the amount screen layout: a ConstraintLayout root with an alert message, an error screen
 * container and the ccap view container, both containers being FrameLayouts. bind checks the alert
 * message, the error container and the ccap container in that order. inflate creates the layout
 * with no parent before delegating to bind. Construction succeeds only when all three children
 * exist with the expected types.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class PseAmountScreenBinding implements ViewBinding {
    public final AlertMessage alertMessage;
    public final FrameLayout errorScreenContainer;
    public final ConstraintLayout rootView;
    /**
     * Typed as FrameLayout, so pse_ccap_view_container must be a FrameLayout or a subclass in the
     * layout, or bind fails with ClassCastException.
     */
    public final FrameLayout ccapViewContainer;

    private PseAmountScreenBinding(ConstraintLayout constraintLayout, AlertMessage alertMessage, FrameLayout frameLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout2) {
        this.rootView = constraintLayout;
        this.alertMessage = alertMessage;
        this.errorScreenContainer = frameLayout;
        this.ccapViewContainer = frameLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PseAmountScreenBinding bind(View view) {
        View view2 = view;
        int i = MoneyInViewIds.pse_amount_screen_alert_message;
        View findViewById = ViewBindings.findChildViewById(view2, i);
        if (findViewById != null) {
            AlertMessage alertMessage = (AlertMessage) findViewById;
            i = MoneyInViewIds.pse_amount_screen_error_screen_container;
            findViewById = ViewBindings.findChildViewById(view2, i);
            if (findViewById != null) {
                FrameLayout frameLayout = (FrameLayout) findViewById;
                // The root is cast after the error container is found and before the last lookup;
                // the same ConstraintLayout is then passed as both the first and the fourth
                // constructor argument.
                ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                i = MoneyInViewIds.pse_ccap_view_container;
                findViewById = ViewBindings.findChildViewById(view2, i);
                if (findViewById != null) {
                    return new PseAmountScreenBinding(constraintLayout, alertMessage, frameLayout, constraintLayout, (FrameLayout) findViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PseAmountScreenBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_pse_amount_screen, null, false));
    }
}
