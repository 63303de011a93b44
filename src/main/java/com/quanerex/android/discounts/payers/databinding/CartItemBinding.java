/*
 * Binds the six required child views of a cart item layout to final fields, so callers can reach
 * them without repeated lookups. The static bind method searches the given root for each id in a
 * fixed order and stops at the first one that is absent. Only after every lookup succeeds does it
 * call the private constructor, so a built instance holds six non-null children. getRoot returns
 * the view that was passed to bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.detail.view.customButton.CustomButtonView;
import com.quanerex.android.discounts.payers.detail.view.stepper.StepperViewImp;

public final class CartItemBinding implements ViewBinding {
    public final TextView badgeText;
    public final ImageView cartIcon;
    public final ConstraintLayout cartIconContainer;
    public final CustomButtonView customButton;
    public final TextView footerTopLabel;
    /**
     * This is the exact view given to bind, and getRoot returns it unchanged; the other six fields
     * are views found inside it by id.
     */
    public final View rootView;
    public final StepperViewImp stepper;

    private CartItemBinding(View view, TextView textView, ImageView imageView, ConstraintLayout constraintLayout, CustomButtonView customButtonView, TextView topLabelView, StepperViewImp stepperViewImp) {
        this.rootView = view;
        this.badgeText = textView;
        this.cartIcon = imageView;
        this.cartIconContainer = constraintLayout;
        this.customButton = customButtonView;
        this.footerTopLabel = topLabelView;
        this.stepper = stepperViewImp;
    }

    // Looks up every required child; the exception names the first id that is missing.
    public static CartItemBinding bind(View view) {
        // id is reassigned before each lookup so that, when control falls out of the nested
        // checks, it still holds the id that failed. For example, if the icon container is absent,
        // id ends as discounts_payers_cart_icon_container and the remaining ids are never tried.
        int id = PayersViewIds.discounts_payers_cart_badge_text;
        // Each cast throws ClassCastException if ViewBindings.findChildViewById returns a view of another type. A null result
        // falls through to the NullPointerException below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = PayersViewIds.discounts_payers_cart_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = PayersViewIds.discounts_payers_cart_icon_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = PayersViewIds.discounts_payers_custom_button;
                    CustomButtonView customButtonView = (CustomButtonView) ViewBindings.findChildViewById(view, id);
                    if (customButtonView != null) {
                        id = PayersViewIds.discounts_payers_footer_top_label;
                        TextView topLabelView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (topLabelView != null) {
                            id = PayersViewIds.discounts_payers_stepper;
                            StepperViewImp stepperViewImp = (StepperViewImp) ViewBindings.findChildViewById(view, id);
                            if (stepperViewImp != null) {
                                // The argument order must match the constructor, because badgeText
                                // and footerTopLabel are both TextViews and swapping them would
                                // compile yet bind each to the other's view.
                                return new CartItemBinding(view, textView, imageView, constraintLayout, customButtonView, topLabelView, stepperViewImp);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; it throws
        // Resources.NotFoundException if the view's resources do not know that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
