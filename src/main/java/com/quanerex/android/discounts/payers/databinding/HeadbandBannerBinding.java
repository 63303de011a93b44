/*
 * Binds the headband banner layout, whose root is a card holding one required offer banner.
 * inflate builds that layout with no parent and passes it to bind, which looks up the banner and
 * only then casts the root.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.loyalty_ui_components.components.offerbanner.OfferBannerView;

public final class HeadbandBannerBinding implements ViewBinding {
    public final OfferBannerView bannerView;
    public final CardView headbandBannerContainer;
    public final CardView rootView;

    private HeadbandBannerBinding(CardView cardView, OfferBannerView offerBannerView, CardView containerView) {
        this.rootView = cardView;
        this.bannerView = offerBannerView;
        this.headbandBannerContainer = containerView;
    }

    public static HeadbandBannerBinding bind(View view) {
        int id = PayersViewIds.discounts_payers_headband_banner_view;
        OfferBannerView offerBannerView = (OfferBannerView) ViewBindings.findChildViewById(view, id);
        // Because the cast comes after the banner check, a root that is not a card but lacks the
        // banner raises the missing-view exception rather than a ClassCastException.
        if (offerBannerView != null) {
            // The root card is also exposed as the banner container.
            CardView cardView = (CardView) view;
            return new HeadbandBannerBinding(cardView, offerBannerView, cardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HeadbandBannerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the view comes back detached and its root
        // layout parameters are not resolved against any parent; the caller must add getRoot to a
        // container itself.
        View inflate = layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_headband_banner_container, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
