/*
 * Binds the children of a cart badge layout, including a badge text, an icon container, a custom
 * button and a stepper. The static bind method looks up five children of a given root in a fixed
 * order and stops at the first one that is absent, throwing an exception that names its ID. Only a
 * fully resolved set reaches the private constructor, so each public field is non-null on any
 * instance.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore_ui_components.core.ResourceIds;
import com.quanerex.android.instore_ui_components.core.footer.customButton.CustomButtonView;
import com.quanerex.android.instore_ui_components.core.stepper.StepperViewImp;

public final class CartBadgeBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView cartBadgeText;

    @NonNull
    public final ConstraintLayout cartIconContainer;

    @NonNull
    public final CustomButtonView customButton;

    @NonNull
    public final StepperViewImp stepper;

    /**
     * Five lookups are nested inside one another. The cart icon must also be present for bind to
     * succeed, even though no public field exposes it.
     */
    @NonNull
    public static CartBadgeBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so after a failure it holds the ID of the child that
        // was not found.
        int i = ResourceIds.instore_ui_components_core_cart_badge_text;
        TextView cartBadgeText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (cartBadgeText != null) {
            i = ResourceIds.instore_ui_components_core_cart_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = ResourceIds.instore_ui_components_core_cart_icon_container;
                // A wrong view type under this ID causes a ClassCastException rather than the
                // missing-view exception.
                ConstraintLayout cartIconContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (cartIconContainer != null) {
                    i = ResourceIds.instore_ui_components_core_custom_button;
                    CustomButtonView customButton = (CustomButtonView) ViewBindings.findChildViewById(rootView, i);
                    if (customButton != null) {
                        i = ResourceIds.instore_ui_components_core_stepper;
                        StepperViewImp stepper = (StepperViewImp) ViewBindings.findChildViewById(rootView, i);
                        if (stepper != null) {
                            return new CartBadgeBinding(rootView, cartBadgeText, imageView, cartIconContainer, customButton, stepper);
                        }
                    }
                }
            }
        }
        // Example: if the text, icon and icon container are found but the custom button is not, i
        // is the custom button ID, and that resource's name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Private, and assigns arguments without validating them. Instances come only from bind, which
     * has already rejected nulls.
     */
    private CartBadgeBinding(
        @NonNull View view,
        @NonNull TextView cartBadgeText,
        @NonNull ImageView imageView,
        @NonNull ConstraintLayout cartIconContainer,
        @NonNull CustomButtonView customButton,
        @NonNull StepperViewImp stepper) {
        this.rootView = view;
        this.cartBadgeText = cartBadgeText;
        this.cartIconContainer = cartIconContainer;
        this.customButton = customButton;
        this.stepper = stepper;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
