/*
 * Binds an already inflated ad item layout by finding its required descendant views and holding
 * them in typed fields. bind checks eleven descendants in a fixed order. It stops at the first one
 * that is absent and throws with that view's resource name, and it builds the binding only when
 * all eleven are found. getRoot hands back the view that was passed to bind, so the caller still
 * owns where that view lives.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.presentation.base.viewability.ViewableAdnCardView;
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class AdItemBinding implements ViewBinding {
    /**
     * Every field is assigned once in the constructor from values bind has already checked, so
     * none is null in a built binding.
     */
    public final ActionableLinearLayout adItem;
    public final ViewableAdnCardView adnCard;
    public final ConstraintLayout carouselBackground;
    public final DismissContentButtonView dismissButton;
    public final ActionableLinearLayout dismissButtonContainer;
    public final TextView footerText;
    public final ImageView frontImage;
    public final TextView headerText;
    public final ConstraintLayout ratioContainer;
    /**
     * Holds the same view that was passed to bind, typed as a plain View because bind never casts
     * the root.
     */
    public final View rootView;
    public final TextView titleText;

    private AdItemBinding(View rootView, ActionableLinearLayout adItem, DismissContentButtonView dismissButton, ActionableLinearLayout dismissButtonContainer, ViewableAdnCardView adnCard, ConstraintLayout carouselBackground, ImageView backgroundImage, TextView footerText, ImageView frontImage, TextView headerText, ConstraintLayout ratioContainer, TextView titleText) {
        this.rootView = rootView;
        this.adItem = adItem;
        this.dismissButton = dismissButton;
        this.dismissButtonContainer = dismissButtonContainer;
        this.adnCard = adnCard;
        this.carouselBackground = carouselBackground;
        this.footerText = footerText;
        this.frontImage = frontImage;
        this.headerText = headerText;
        this.ratioContainer = ratioContainer;
        this.titleText = titleText;
    }

    /**
     * Expects a view that is already inflated and never inflates one itself.
     * ViewBindings.findChildViewById searches the view's descendants and yields null when none has
     * the id. id is reassigned before each lookup, so it always holds the most recent search.
     */
    public static AdItemBinding bind(View view) {
        int id = ViewIds.adItemActionable;
        ActionableLinearLayout adItem = (ActionableLinearLayout) ViewBindings.findChildViewById(view, id);
        if (adItem != null) {
            id = ViewIds.dismissButton;
            DismissContentButtonView dismissButton = (DismissContentButtonView) ViewBindings.findChildViewById(view, id);
            if (dismissButton != null) {
                id = ViewIds.dismissButtonContainer;
                ActionableLinearLayout dismissButtonContainer = (ActionableLinearLayout) ViewBindings.findChildViewById(view, id);
                if (dismissButtonContainer != null) {
                    id = ViewIds.home_wallet_adn_component;
                    ViewableAdnCardView adnCard = (ViewableAdnCardView) ViewBindings.findChildViewById(view, id);
                    if (adnCard != null) {
                        id = ViewIds.home_wallet_ads_carousel_background;
                        ConstraintLayout carouselBackground = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (carouselBackground != null) {
                            // The background image is required as well: bind throws if it is
                            // absent, just as it does for the views stored in fields.
                            id = ViewIds.home_wallet_ads_carousel_background_odr_image;
                            ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (backgroundImage != null) {
                                id = ViewIds.home_wallet_ads_carousel_footer_text;
                                TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (footerText != null) {
                                    id = ViewIds.home_wallet_ads_carousel_front_image;
                                    ImageView frontImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (frontImage != null) {
                                        id = ViewIds.home_wallet_ads_carousel_header_text;
                                        TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (headerText != null) {
                                            id = ViewIds.home_wallet_ads_carousel_ratio_container;
                                            ConstraintLayout ratioContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (ratioContainer != null) {
                                                id = ViewIds.home_wallet_ads_carousel_title_text;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (titleText != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views.
                                                    return new AdItemBinding(view, adItem, dismissButton, dismissButtonContainer, adnCard, carouselBackground, backgroundImage, footerText, frontImage, headerText, ratioContainer, titleText);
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
        }
        // Example: with adItem through headerText present but no ratio container, id still holds
        // ViewIds.home_wallet_ads_carousel_ratio_container, so the message names that resource and
        // titleText is never searched. Throwing instead of returning null means callers never
        // receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
