/*
 * Wraps the express_money_generic_congrats_step_activity layout: a LinearLayoutCompat root
 * containing one CongratsView, exposed as congrats. bind finds that view in an existing tree and
 * throws if it is missing. The inflate overloads build the tree from the layout and then call
 * bind, so any holder they return has congrats set.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;
import com.quanerex.android.credits.ui_components.components.views.CongratsView;

public final class ExpressMoneyGenericCongratsStepActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final CongratsView congrats;

    private ExpressMoneyGenericCongratsStepActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull CongratsView congrats) {
        this.rootView = rootView;
        this.congrats = congrats;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyGenericCongratsStepActivityBinding bind(@NonNull View rootView) {
        // id is kept so the failure message can give the resource name of the missing view.
        int id = R.id.congrats;
        CongratsView congratsView = (CongratsView) ViewBindings.findChildViewById(rootView, R.id.congrats);
        if (congratsView != null) {
            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new ExpressMoneyGenericCongratsStepActivityBinding((LinearLayoutCompat) rootView, congratsView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpressMoneyGenericCongratsStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyGenericCongratsStepActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching happens only through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.express_money_generic_congrats_step_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
