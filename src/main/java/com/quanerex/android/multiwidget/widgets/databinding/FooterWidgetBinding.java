/*
 * Gives typed field access to the children of an inflated footer widget, resolved by id once in
 * bind. bind performs eight lookups in a fixed order, descending into the next one only when the
 * current view exists, and builds the binding at the deepest level. On the first miss the nesting
 * unwinds to one throw whose message names that child, because id is reassigned before every
 * lookup.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.multiwidget.widgets.common.badge.view.BadgeView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;

public final class FooterWidgetBinding implements ViewBinding {
    public final AndesButton button;
    /**
     * Filled from wallet_home_footer_widget_button_traking_container, not from the footer tracking
     * container that fills trackingContainer.
     */
    public final ActionableConstraintLayout buttonTrackingContainer;
    /**
     * chevron and imageIcon are both ImageView; chevron comes from the
     * wallet_home_footer_widget_chevron lookup and imageIcon from image_icon.
     */
    public final ImageView chevron;
    public final ConstraintLayout container;
    public final ImageView imageIcon;
    public final View rootView;
    public final AndesTextView titleText;
    public final ActionableConstraintLayout trackingContainer;

    /**
     * Pairs of parameters share a type, the two ActionableConstraintLayout and the two ImageView,
     * so swapped arguments would still compile; keep this order identical to the lookup order in
     * bind.
     */
    private FooterWidgetBinding(View view, ActionableConstraintLayout actionableConstraintLayout, BadgeView badgeView, AndesButton andesButton, ActionableConstraintLayout actionableConstraintLayout2, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, AndesTextView andesTextView) {
        this.rootView = view;
        this.trackingContainer = actionableConstraintLayout;
        this.button = andesButton;
        this.buttonTrackingContainer = actionableConstraintLayout2;
        this.chevron = imageView;
        this.container = constraintLayout;
        this.imageIcon = imageView2;
        this.titleText = andesTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FooterWidgetBinding bind(View view) {
        // This is the first lookup; if it fails, id already holds
        // wallet_home_footer_tracking_container and no other child is searched.
        int id = WidgetIds.wallet_home_footer_tracking_container;
        ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (actionableConstraintLayout != null) {
            id = WidgetIds.wallet_home_footer_widget_badge;
            BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(view, id);
            if (badgeView != null) {
                id = WidgetIds.wallet_home_footer_widget_button;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (andesButton != null) {
                    id = WidgetIds.wallet_home_footer_widget_button_traking_container;
                    ActionableConstraintLayout actionableConstraintLayout2 = (ActionableConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (actionableConstraintLayout2 != null) {
                        id = WidgetIds.wallet_home_footer_widget_chevron;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = WidgetIds.wallet_home_footer_widget_container;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                // For example, with the first six children found and the image
                                // icon absent, this assignment is the last one made, so the
                                // message names wallet_home_footer_widget_image_icon.
                                id = WidgetIds.wallet_home_footer_widget_image_icon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    id = WidgetIds.wallet_home_footer_widget_text_title;
                                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView != null) {
                                        return new FooterWidgetBinding(view, actionableConstraintLayout, badgeView, andesButton, actionableConstraintLayout2, imageView, constraintLayout, imageView2, andesTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Missing children end here with NullPointerException; a child of the wrong class ends
        // earlier at its cast with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
