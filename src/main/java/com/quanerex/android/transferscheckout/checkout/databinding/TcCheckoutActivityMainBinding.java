/*
 * Binds the checkout main layout, a ConstraintLayout root with a canvas animation view, a
 * guideline and a padlock text view from the app's UI libraries. The two inflate overloads create
 * the tree and defer to bind. bind checks the three children in the order animation, guideline,
 * padlock text. It returns a binding only when all three are found, and otherwise throws for the
 * first absent one.
 */
package com.quanerex.android.transferscheckout.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.transferscheckout.checkout.R;

public final class TcCheckoutActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CanvasAnimationView canvasAnimation;

    /**
     * A Guideline is an invisible positioning helper for ConstraintLayout, yet it is still bound
     * as a required view, so a layout without it fails bind.
     */
    @NonNull
    public final Guideline checkoutGuideline;

    @NonNull
    public final AndesTextView padlockText;

    private TcCheckoutActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull CanvasAnimationView canvasAnimation, @NonNull Guideline checkoutGuideline,
            @NonNull AndesTextView padlockText) {
        this.rootView = rootView;
        this.canvasAnimation = canvasAnimation;
        this.checkoutGuideline = checkoutGuideline;
        this.padlockText = padlockText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcCheckoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the inflated root is returned unattached and keeps no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcCheckoutActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tc_checkout_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcCheckoutActivityMainBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.canvasAnimation;
            // Each cast assumes the id maps to the declared type; a different view type under this
            // id would throw ClassCastException rather than reach the null check.
            CanvasAnimationView canvasAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (canvasAnimation == null) {
                break missingId;
            }

            id = R.id.checkoutGuideline;
            Guideline checkoutGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (checkoutGuideline == null) {
                break missingId;
            }

            id = R.id.padlockText;
            AndesTextView padlockText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (padlockText == null) {
                break missingId;
            }

            return new TcCheckoutActivityMainBinding((ConstraintLayout) rootView, canvasAnimation,
                    checkoutGuideline, padlockText);
        }
        // Reached only via a break, so id is the first unresolved lookup; getResourceName turns it
        // into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
