/*
 * Gives typed access to the row banner layout: a card, a chevron, an icon, a shimmer around the
 * icon and a label, under a FrameLayout root. bind looks up five children in order and stops at
 * the first absent one, throwing a NullPointerException that names it. inflate builds the layout
 * detached and delegates to bind. getRoot returns the FrameLayout that bind cast from its
 * argument.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class RowBannerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final CardView cardViewRowBanner;
    public final ImageView chevronRowBanner;
    public final ImageView ivRowBannerIcon;
    public final ShimmerFrameLayout shimmerRowBannerIcon;
    public final TextView tvRowBannerLabel;

    private RowBannerBinding(
        FrameLayout rootView,
        CardView cardViewRowBanner,
        ImageView chevronRowBanner,
        ImageView ivRowBannerIcon,
        FrameLayout rowBannerContainer,
        ShimmerFrameLayout shimmerRowBannerIcon,
        TextView tvRowBannerLabel) {
        this.rootView = rootView;
        this.cardViewRowBanner = cardViewRowBanner;
        this.chevronRowBanner = chevronRowBanner;
        this.ivRowBannerIcon = ivRowBannerIcon;
        this.shimmerRowBannerIcon = shimmerRowBannerIcon;
        this.tvRowBannerLabel = tvRowBannerLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RowBannerBinding bind(View rootView) {
        // The lookups run card, chevron, icon, shimmer, then label. Because i tracks the current
        // lookup, a missing chevron with a present card reports chevronRowBanner.
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.cardViewRowBanner;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (cardView != null) {
            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.chevronRowBanner;
            ImageView chevronView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (chevronView != null) {
                i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ivRowBannerIcon;
                ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                if (iconView != null) {
                    // The root is cast only after the card, chevron and icon are found. A
                    // non-FrameLayout root with those three present throws ClassCastException
                    // here, before the shimmer and label are checked.
                    FrameLayout frameLayout = (FrameLayout) rootView;

                    i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.shimmerRowBannerIcon;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                    if (shimmerFrameLayout != null) {
                        i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.tvRowBannerLabel;
                        TextView labelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
                        if (labelView != null) {
                            // frameLayout is passed twice, as the root and as the
                            // rowBannerContainer argument, because the container is the root view
                            // itself.
                            return new RowBannerBinding(
                                frameLayout,
                                cardView,
                                chevronView,
                                iconView,
                                frameLayout,
                                shimmerFrameLayout,
                                labelView
                            );
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null, so i names the first missing child,
        // never a later one.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowBannerBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and attachToRoot false, so the caller must add the
        // returned getRoot() to a container.
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_row_banner_layout, null, false));
    }
}
