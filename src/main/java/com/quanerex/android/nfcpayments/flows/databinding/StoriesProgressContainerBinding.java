/*
 * Binds the stories progress container layout. bind casts the root to ConstraintLayout, then looks
 * up seven required children in a fixed order: the displayed-content frame, the left frame, the
 * progress layout, the primary button, the right frame, the secondary button and the close image.
 * It builds the binding only when all seven exist. On the first missing child the chain stops, and
 * the exception names that child's resource through the id held in i. inflate inflates the layout
 * with no parent and hands it to bind.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;

public final class StoriesProgressContainerBinding implements ViewBinding {
    /**
     * All eight fields are set once in the constructor from views bind has already checked for
     * null, so none of them is null after construction.
     */
    public final FrameLayout currentlyDisplayedView;
    public final FrameLayout leftContainer;
    /**
     * Typed as a plain LinearLayout, so whatever progress it shows comes from the views placed
     * inside it.
     */
    public final LinearLayout linearProgressIndicator;
    public final AndesButton primaryButton;
    public final ConstraintLayout rootView;
    public final FrameLayout rightContainer;
    public final AndesButton secondaryButton;
    public final ImageView storiesCloseButton;

    /**
     * Parameters follow the lookup order, not the field order, and the second root reference is
     * not stored.
     */
    private StoriesProgressContainerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, AndesButton andesButton, FrameLayout frameLayout3, AndesButton andesButton2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.currentlyDisplayedView = frameLayout;
        this.leftContainer = frameLayout2;
        this.linearProgressIndicator = linearLayout;
        this.primaryButton = andesButton;
        this.rightContainer = frameLayout3;
        this.secondaryButton = andesButton2;
        this.storiesCloseButton = imageView;
    }

    public static StoriesProgressContainerBinding bind(View view) {
        // The cast comes before any lookup, unlike BaseLayoutBinding, so a root of the wrong type
        // fails first, with ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = ViewIds.currentlyDisplayedView;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            // The ids left and right fill the leftContainer and rightContainer fields.
            i = ViewIds.left;
            FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (frameLayout2 != null) {
                i = ViewIds.linearProgressIndicator;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = ViewIds.primaryButton;
                    AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (andesButton != null) {
                        i = ViewIds.right;
                        FrameLayout frameLayout3 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (frameLayout3 != null) {
                            i = ViewIds.secondaryButton;
                            AndesButton andesButton2 = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (andesButton2 != null) {
                                i = ViewIds.storiesCloseButton;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    // Reached only when all seven lookups succeed. For example, if
                                    // only the close image is absent, six lookups pass, i holds
                                    // the close button's id, and the message names that resource.
                                    return new StoriesProgressContainerBinding(constraintLayout, constraintLayout, frameLayout, frameLayout2, linearLayout, andesButton, frameLayout3, andesButton2, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message adds the missing child's resource name, resolved from the id still held in
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoriesProgressContainerBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent and is not attached; the caller must still place it, for
        // example as the activity's content view.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_activity_onboarding_storiesprogress_container, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
