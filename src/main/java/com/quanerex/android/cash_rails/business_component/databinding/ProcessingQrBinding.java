/*
 * View binding for the QR processing layout. bind finds the animation, the subtitle and the title
 * under a ConstraintLayout root, and throws a NullPointerException naming the first missing id.
 * inflate creates the layout without attaching it to a parent, and getRoot returns the root.
 */
package com.quanerex.android.cash_rails.business_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts;
import com.quanerex.android.cash_rails.business_component.ResourceIds;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

public final class ProcessingQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CanvasAnimationView processingAnimation;
    public final AndesTextView processingSubtitle;
    public final AndesTextView processingTitle;

    /**
     * The subtitle comes before the title in the arguments, following bind's lookup order;
     * swapping the two would mix up the text views.
     */
    private ProcessingQrBinding(ConstraintLayout constraintLayout, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.processingAnimation = canvasAnimationView;
        this.processingSubtitle = andesTextView;
        this.processingTitle = andesTextView2;
    }

    public static ProcessingQrBinding bind(View view) {
        // A failed lookup leaves i at that id. For example, a missing subtitle makes the message
        // name processing_subtitle's resource, and the title is never looked up.
        int i = ResourceIds.processing_animation;
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (canvasAnimationView != null) {
            i = ResourceIds.processing_subtitle;
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = ResourceIds.processing_title;
                AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    // The root view is cast to ConstraintLayout, so a different root type throws
                    // ClassCastException.
                    return new ProcessingQrBinding((ConstraintLayout) view, canvasAnimationView, andesTextView, andesTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ProcessingQrBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves attaching the root to the caller.
        return bind(layoutInflater.inflate(BusinessComponentLayouts.cash_rails_business_component_activity_processing_qr, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
