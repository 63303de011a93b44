/*
 * Binds the checkout screen layout to typed fields. inflate builds the layout with no parent and
 * hands its root to bind. bind looks up the animation view, the guideline and the padlock text by
 * id, in that order. The first absent view stops the lookups and throws, so a binding exists only
 * when all three are found. The root is cast to ConstraintLayout, so the layout's root must be
 * one.
 */
package com.quanerex.android.transferscheckout.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.transferscheckout.checkout.CheckoutIds;
import com.quanerex.android.transferscheckout.checkout.CheckoutLayouts;

public final class CheckoutActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final CanvasAnimationView canvasAnimationView;
    public final AndesTextView padlockTextView;

    /**
     * The guideline only has to exist for binding to succeed; it is not kept, so callers cannot
     * reach it through this object.
     */
    private CheckoutActivityBinding(ConstraintLayout constraintLayout, CanvasAnimationView canvasAnimationView2, Guideline guideline, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.canvasAnimationView = canvasAnimationView2;
        this.padlockTextView = andesTextView;
    }

    /**
     * If the animation view and guideline exist but the padlock text does not, id already holds
     * padlockText, so the exception names that resource.
     */
    public static CheckoutActivityBinding bind(View view) {
        // id holds the last looked-up view so the error names the missing one
        int id = CheckoutIds.canvasAnimation;
        CanvasAnimationView canvasAnimationView2 = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (canvasAnimationView2 != null) {
            id = CheckoutIds.checkoutGuideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = CheckoutIds.padlockText;
                AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    return new CheckoutActivityBinding((ConstraintLayout) view, canvasAnimationView2, guideline, andesTextView);
                }
            }
        }
        // Any null lookup falls through to here, and getResourceName turns id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CheckoutActivityBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root is not attached anywhere, so the
        // caller must place getRoot() in a window or container.
        return bind(layoutInflater.inflate(CheckoutLayouts.tc_checkout_activity_main, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
