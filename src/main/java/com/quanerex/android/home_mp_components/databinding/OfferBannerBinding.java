/*
 * Binds the offer banner item: a BackgroundCardView root holding an OfferBannerView and an
 * ActionableConstraintLayout section. bind looks up the banner first and the section second, each
 * by id. It builds the binding only when both exist. inflate creates the layout without a parent
 * and passes it to bind.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.home_mp_components.HomeMpComponentsIds;
import com.quanerex.android.home_mp_components.HomeMpComponentsLayouts;
import com.quanerex.android.loyalty_ui_components.components.offerbanner.OfferBannerView;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.api.view.section.BackgroundCardView;

public final class OfferBannerBinding implements ViewBinding {
    public final OfferBannerView offerBanner;
    public final ActionableConstraintLayout offerSection;
    public final BackgroundCardView root;

    private OfferBannerBinding(BackgroundCardView root, OfferBannerView offerBanner, ActionableConstraintLayout offerSection) {
        this.root = root;
        this.offerBanner = offerBanner;
        this.offerSection = offerSection;
    }

    public static OfferBannerBinding bind(View rootView) {
        View view = rootView;
        // If the banner is missing, id is still the banner id when the throw below runs. If the
        // banner is found but the section is not, id has moved to the section id, so the message
        // names whichever view was missing first.
        int id = HomeMpComponentsIds.loyalty_ui_components_offer_banner_widget;
        OfferBannerView offerBanner = (OfferBannerView) ViewBindings.findChildViewById(view, id);
        if (offerBanner != null) {
            id = HomeMpComponentsIds.loyalty_ui_components_offer_section_view;
            ActionableConstraintLayout offerSection = (ActionableConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (offerSection != null) {
                // The root cast happens only after both children are found; a root of another type
                // throws ClassCastException here.
                return new OfferBannerBinding((BackgroundCardView) view, offerBanner, offerSection);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static OfferBannerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(HomeMpComponentsLayouts.loyalty_ui_components_offer_banner_widget_item,
                null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
