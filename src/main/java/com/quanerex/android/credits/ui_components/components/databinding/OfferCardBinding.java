/*
 * Binds an offer card: amount, subtitle and title texts, a button, an image, a linear stack and a
 * nested state binding, all under a ConstraintLayout root that also serves as the container field.
 * bind checks each child in a fixed nested order and keeps the current ID in id, so the single
 * throw at the end names the first missing view. inflate builds the layout without a parent and
 * then delegates to bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class OfferCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView amount;

    public final AndesButton button;

    /**
     * Not looked up; bind passes the cast root here, so container and rootView are the same
     * object.
     */
    public final ConstraintLayout container;

    public final AppCompatImageView image;

    public final LinearLayout stack;

    /**
     * Holds a binding object rather than a view, built by passing the child with the state ID to
     * ExpenseControlStateBinding.bind.
     */
    public final ExpenseControlStateBinding state;

    public final TextView subtitle;

    public final TextView title;

    private OfferCardBinding(
        ConstraintLayout rootView, TextView amount, AndesButton button, ConstraintLayout container, AppCompatImageView image, LinearLayout stack, ExpenseControlStateBinding state, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.button = button;
        this.container = container;
        this.image = image;
        this.stack = stack;
        this.state = state;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static OfferCardBinding bind(View rootView) {
        int id = ComponentIds.amount;

        TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (amountView != null) {
            id = ComponentIds.button;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (andesButton != null) {
                // The root cast comes after the amount and button checks, so a layout missing
                // either one is reported by ID before any ClassCastException for a wrong root
                // type.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = ComponentIds.image;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ComponentIds.stack;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout != null) {
                        id = ComponentIds.state;
                        // Looked up as a plain View because it is only handed on to the nested
                        // bind.
                        View stateView = ViewBindings.findChildViewById(rootView, id);
                        if (stateView != null) {
                            // Runs before subtitle and title are checked, so anything this call
                            // throws surfaces ahead of a missing subtitle or title.
                            ExpenseControlStateBinding stateBinding = ExpenseControlStateBinding.bind(stateView);
                            id = ComponentIds.subtitle;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                id = ComponentIds.title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleView != null) {
                                    // Argument order matters: amount, subtitle and title are all
                                    // TextView, so swapping them would compile but bind the wrong
                                    // views.
                                    return new OfferCardBinding(constraintLayout, amountView, andesButton, constraintLayout, imageView, linearLayout, stateBinding, subtitleView, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static OfferCardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_offer_card, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
