/*
 * Holds the payment-method view: an icon area, an instruction title and an inner LinearLayout
 * under a ConstraintLayout root. It is the only binding here with a parent-aware inflate. The
 * single-argument overload forwards with no parent, while the three-argument form inflates against
 * a LinearLayout parent and can add the result to it. Both paths end in bind, which finds the
 * icon, title and container in order, wraps the icon in a ThumbnailBinding and throws naming the
 * first missing id.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class PaymentMethodViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ThumbnailBinding iconContainer;

    @NonNull
    public final AndesTextView instructionTitle;

    /**
     * Inner container found under linear_container, separate from the root view.
     */
    @NonNull
    public final LinearLayout linearContainer;

    private PaymentMethodViewBinding(@NonNull ConstraintLayout rootView, @NonNull ThumbnailBinding iconContainer, @NonNull AndesTextView instructionTitle, @NonNull LinearLayout linearContainer) {
        this.rootView = rootView;
        this.iconContainer = iconContainer;
        this.instructionTitle = instructionTitle;
        this.linearContainer = linearContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable LinearLayout parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from
        // parent, while attachment is left to the explicit addView below.
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_payment_method_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a missing child makes bind throw, the view is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static PaymentMethodViewBinding bind(@NonNull View rootView) {

        int id = CongratsIds.icon_container;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            View iconContainerView = ViewBindings.findChildViewById(rootView, id);
            if (iconContainerView == null) {
                break missingId;
            }

            ThumbnailBinding iconContainer = ThumbnailBinding.bind(iconContainerView);

            // The title is looked up under CongratsIds.instruction_tittle, spelled as it stands.
            id = CongratsIds.instruction_tittle;
            AndesTextView instructionTitleView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (instructionTitleView == null) {
                break missingId;
            }

            id = CongratsIds.linear_container;
            LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }

            return new PaymentMethodViewBinding((ConstraintLayout) rootView, iconContainer, instructionTitleView, linearContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
