/*
 * Binds a feedback screen layout with a ConstraintLayout root that holds a FrameLayout for an
 * error view and a loading screen. inflate creates it detached, and bind exposes both once found,
 * throwing a NullPointerException naming the first absent id.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class SweepingAccountsFeedbackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout errorViewFeedback;
    public final LoadingScreen loadingFeedback;

    private SweepingAccountsFeedbackBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, LoadingScreen loadingScreen) {
        this.root = constraintLayout;
        this.errorViewFeedback = frameLayout;
        this.loadingFeedback = loadingScreen;
    }

    /**
     * The error frame is checked before the loading screen; if both are missing, only
     * error_view_feedback appears in the message.
     */
    public static SweepingAccountsFeedbackBinding bind(View view) {
        int id = MoneyInViewIds.error_view_feedback;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = MoneyInViewIds.loading_feedback;
            // A view with this id that is not a LoadingScreen fails the cast with
            // ClassCastException instead of producing a binding.
            LoadingScreen loadingScreen = (LoadingScreen) ViewBindings.findChildViewById(view, id);
            if (loadingScreen != null) {
                // The root cast runs last, after both children are found.
                return new SweepingAccountsFeedbackBinding((ConstraintLayout) view, frameLayout, loadingScreen);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent or attach; the caller places getRoot() in a hierarchy.
     */
    public static SweepingAccountsFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_sweeping_accounts_feedback, null, false));
    }

    /**
     * Returns the outer ConstraintLayout that contains both the error frame and the loading
     * screen.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
