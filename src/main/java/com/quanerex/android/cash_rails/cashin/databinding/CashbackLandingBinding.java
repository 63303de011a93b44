/*
 * Binds the landing layout's loading animation, body and title views to fields. bind checks the
 * three ids in that order and throws NullPointerException naming the first one missing. inflate
 * inflates cash_rails_cashback_landing_activity without a parent and passes the root to bind.
 */
package com.quanerex.android.cash_rails.cashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.cashin.CashinLayouts;
import com.quanerex.android.cash_rails.cashin.CashinResourceIds;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

public final class CashbackLandingBinding implements ViewBinding {
    public final CanvasAnimationView loadingAnimation;
    public final AndesTextView loadingBody;
    public final AndesTextView loadingTitle;
    public final ConstraintLayout rootView;

    /**
     * The last argument receives the root again and is not stored, since rootView already holds
     * it.
     */
    private CashbackLandingBinding(ConstraintLayout constraintLayout, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView, AndesTextView andesTextView2, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.loadingAnimation = canvasAnimationView;
        this.loadingBody = andesTextView;
        this.loadingTitle = andesTextView2;
    }

    public static CashbackLandingBinding bind(View view) {
        // id is set before each lookup rather than in else branches, so when a lookup fails id
        // still names the view just searched. For example, a missing body leaves id at
        // cashback_loading_body.
        int id = CashinResourceIds.cashback_loading_animation;
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
        if (canvasAnimationView != null) {
            id = CashinResourceIds.cashback_loading_body;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = CashinResourceIds.cashback_loading_title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView2 != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new CashbackLandingBinding(constraintLayout, canvasAnimationView, andesTextView, andesTextView2, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CashbackLandingBinding inflate(LayoutInflater layoutInflater) {
        // The returned root has no parent, so the caller must attach getRoot before it can be
        // shown.
        return bind(layoutInflater.inflate(CashinLayouts.cash_rails_cashback_landing_activity, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
