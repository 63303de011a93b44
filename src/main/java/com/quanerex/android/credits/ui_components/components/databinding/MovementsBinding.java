/*
 * Binds a root view by requiring one LinearLayout child with the movements_linear_layout ID; bind
 * throws naming that ID when it is absent, and getRoot returns the uncast root.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

public final class MovementsBinding implements ViewBinding {

    /**
     * Left as View with no cast, so the root may be of any view class.
     */
    public final View rootView;

    public final LinearLayout movementsLinearLayout;

    private MovementsBinding(
        View rootView, LinearLayout movementsLinearLayout) {
        this.rootView = rootView;
        this.movementsLinearLayout = movementsLinearLayout;
    }

    public static MovementsBinding bind(View rootView) {
        int i = ComponentIds.movements_linear_layout;
        // A child of another class with this ID fails the cast with ClassCastException rather than
        // reaching the NullPointerException below.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (linearLayout != null) {
            return new MovementsBinding(rootView, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
