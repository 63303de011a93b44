/*
 * Gives typed access to the views of the pse processing screen layout. inflate creates the layout
 * with no parent and passes it to bind, which finds each required child under the root in a fixed
 * order and throws a NullPointerException naming the first one missing; once all are found, the
 * root is cast to ConstraintLayout and stored with them.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class PseProcessingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView processingAction;
    public final CanvasAnimationView processingAnimation;
    /**
     * A ConstraintLayout nested inside the root and separate from rootView; both have the same
     * class, so swapping them in the constructor call would still compile.
     */
    public final ConstraintLayout processingContainer;
    public final FrameLayout processingErrorScreenContainer;
    public final ImageView processingImage;
    public final AndesTextView processingSubtitle;
    public final AndesTextView processingTitle;

    /**
     * Arguments are positional and match the call in bind; the three AndesTextView parameters sit
     * at the second, seventh and eighth positions and map to action, subtitle and title in that
     * order.
     */
    private PseProcessingBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, CanvasAnimationView canvasAnimationView, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ImageView imageView, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.rootView = constraintLayout;
        this.processingAction = andesTextView;
        this.processingAnimation = canvasAnimationView;
        this.processingContainer = constraintLayout2;
        this.processingErrorScreenContainer = frameLayout;
        this.processingImage = imageView;
        this.processingSubtitle = andesTextView2;
        this.processingTitle = andesTextView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PseProcessingBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and attachToRoot false return the view detached, so the caller attaches
        // getRoot itself.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_activity_pse_processing, null, false));
    }

    public static PseProcessingBinding bind(View view) {
        int id = MoneyInViewIds.pse_processing_action;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = MoneyInViewIds.pse_processing_animation;
            CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
            if (canvasAnimationView != null) {
                id = MoneyInViewIds.pse_processing_container;
                // The found view must be a ConstraintLayout; another type throws
                // ClassCastException before the null check runs.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = MoneyInViewIds.pse_processing_error_screen_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = MoneyInViewIds.pse_processing_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = MoneyInViewIds.pse_processing_subtitle;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = MoneyInViewIds.pse_processing_title;
                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView3 != null) {
                                    // The root cast comes last, after all children were found, so
                                    // a missing child is reported before a wrongly typed root.
                                    return new PseProcessingBinding((ConstraintLayout) view, andesTextView, canvasAnimationView, constraintLayout, frameLayout, imageView, andesTextView2, andesTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the step that failed; if only pse_processing_title is absent, every earlier
        // check passes and the message names that title id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
