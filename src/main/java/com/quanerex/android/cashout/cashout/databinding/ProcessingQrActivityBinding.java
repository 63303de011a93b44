/*
 * Binds the QR processing layout, a ConstraintLayout holding an animation, a title and a subtitle.
 * bind requires all three to be present, while the binding's fields expose the root and the two
 * text views.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.CashoutLayouts;
import com.quanerex.android.cashout.cashout.CashoutViewIds;

public final class ProcessingQrActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Private, and reached only from bind after all three lookups succeed.
     */
    private ProcessingQrActivityBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
    }

    public static ProcessingQrActivityBinding bind(View view) {
        int id = CashoutViewIds.tecban_processing_animation;
        // The animation is looked up first, so a layout missing it throws with the
        // tecban_processing_animation id before the texts are checked.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            id = CashoutViewIds.tecban_processing_subtitle;
            // Passed to the constructor in the subtitle position, matching the
            // tecban_processing_subtitle id.
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = CashoutViewIds.tecban_processing_title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView2 != null) {
                    return new ProcessingQrActivityBinding((ConstraintLayout) view, lottieAnimationView, andesTextView, andesTextView2);
                }
            }
        }
        // id holds the last lookup attempted, so a missing title with the other two present
        // reports tecban_processing_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProcessingQrActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller attaches or sets the returned root.
        return bind(layoutInflater.inflate(CashoutLayouts.cashout_processing_qr_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
