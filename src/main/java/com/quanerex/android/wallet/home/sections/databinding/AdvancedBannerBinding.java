/*
 * Gives typed access to ten child views of the advanced banner layout, covering its action area,
 * its information area and a linear progress indicator with its container and icon. This file has
 * no inflate method, so bind is the only entry point and takes a view already inflated elsewhere.
 * bind checks each child in turn and builds the binding only when all ten are present; otherwise
 * it throws a NullPointerException naming the first absent id. The root is kept as a plain View,
 * so no cast is applied to it and the layout's root may be of any type.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view.AnimatedLinearProgressView;

public final class AdvancedBannerBinding implements ViewBinding {

    /**
     * Stored without a cast, unlike the bindings whose root field has a concrete layout type;
     * getRoot returns it unchanged.
     */
    public final View rootView;

    public final AndesButton actionButton;
    public final ActionableLinearLayout actionContainer;
    public final AndesTextView actionText;
    public final CardView bannerContainer;
    public final ActionableLinearLayout informationContainer;
    public final AndesTextView informationContainerTitle;
    public final AppCompatImageView chevron;
    public final AnimatedLinearProgressView linearProgressIndicator;
    public final ConstraintLayout linearProgressIndicatorContainer;
    public final AppCompatImageView linearProgressIndicatorIcon;

    private AdvancedBannerBinding(View view, AndesButton andesButton, ActionableLinearLayout actionableLinearLayout, AndesTextView andesTextView, CardView cardView, ActionableLinearLayout actionableLinearLayout2, AndesTextView andesTextView2, AppCompatImageView appCompatImageView, AnimatedLinearProgressView animatedLinearProgressView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2) {
        this.rootView = view;
        this.actionButton = andesButton;
        this.actionContainer = actionableLinearLayout;
        this.actionText = andesTextView;
        this.bannerContainer = cardView;
        this.informationContainer = actionableLinearLayout2;
        this.informationContainerTitle = andesTextView2;
        this.chevron = appCompatImageView;
        this.linearProgressIndicator = animatedLinearProgressView;
        this.linearProgressIndicatorContainer = constraintLayout;
        this.linearProgressIndicatorIcon = appCompatImageView2;
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById on the given view. Because the
     * checks are nested, a later child is searched only once every earlier one was found. id is
     * overwritten before each search, so at the throw it holds the id of the first child that came
     * back null. For example, if the button, containers, texts and chevron are present but the
     * progress indicator is not, the message names the linear progress indicator id. The casts are
     * unchecked, so a child whose id matches but whose class differs raises ClassCastException
     * instead of the missing-view exception.
     */
    public static AdvancedBannerBinding bind(View view) {
        int id = ViewIds.wallet_home_advanced_banner_action_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = ViewIds.wallet_home_advanced_banner_action_container;
            ActionableLinearLayout actionableLinearLayout = (ActionableLinearLayout) ViewBindings.findChildViewById(view, id);
            if (actionableLinearLayout != null) {
                id = ViewIds.wallet_home_advanced_banner_action_text;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = ViewIds.wallet_home_advanced_banner_container;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = ViewIds.wallet_home_advanced_banner_information_container;
                        ActionableLinearLayout actionableLinearLayout2 = (ActionableLinearLayout) ViewBindings.findChildViewById(view, id);
                        if (actionableLinearLayout2 != null) {
                            id = ViewIds.wallet_home_advanced_banner_information_container_title;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView2 != null) {
                                id = ViewIds.wallet_home_compact_banner_chevron;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (appCompatImageView != null) {
                                    id = ViewIds.wallet_home_linear_progress_indicator;
                                    AnimatedLinearProgressView animatedLinearProgressView = (AnimatedLinearProgressView) ViewBindings.findChildViewById(view, id);
                                    if (animatedLinearProgressView != null) {
                                        id = ViewIds.wallet_home_linear_progress_indicator_container;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout != null) {
                                            id = ViewIds.wallet_home_linear_progress_indicator_icon;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatImageView2 != null) {
                                                // Arguments must follow the constructor's parameter
                                                // order, which maps each found view to its field.
                                                // Swapping two views of the same type, such as the
                                                // two ActionableLinearLayouts, the two
                                                // AndesTextViews or the two AppCompatImageViews,
                                                // would still compile but would bind the wrong
                                                // views.
                                                return new AdvancedBannerBinding(view, andesButton, actionableLinearLayout, andesTextView, cardView, actionableLinearLayout2, andesTextView2, appCompatImageView, animatedLinearProgressView, constraintLayout, appCompatImageView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
