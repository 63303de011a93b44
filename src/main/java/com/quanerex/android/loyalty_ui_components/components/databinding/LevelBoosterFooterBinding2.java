/*
 * Binds the level booster footer. bind walks the inflated footer root, looks up eleven required
 * children by id in a fixed order and stores them with the root in public final fields. Each
 * lookup runs only if the previous one succeeded, and the id of the first missing view is carried
 * out of the nested checks into a NullPointerException, so a layout that lacks several views
 * reports only the earliest in this order. The pricing container, currency, period, price, top
 * description, title, chevron and top divider ids are the same ones
 * LevelBoosterFooterGradientBinding looks up.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class LevelBoosterFooterBinding2 implements ViewBinding {
    /**
     * Held as a plain View, as topDivider is, so bind accepts any view type under these ids and no
     * cast can fail for them.
     */
    public final View bottomSeparator;
    public final ImageView chevron;
    public final View rootView;
    public final TextView navigation;
    public final ConstraintLayout pricingContainer;
    public final TextView pricingCurrency;
    public final TextView pricingPeriod;
    public final TextView pricingPrice;
    public final TextView pricingTopDescription;
    public final TextView pricingTopDiscount;
    public final TextView title;
    public final View topDivider;

    /**
     * The parameter order differs from the field order, but each argument is assigned to its
     * same-named field; bind passes the arguments in its own lookup order.
     */
    private LevelBoosterFooterBinding2(View rootView, TextView navigation, ConstraintLayout pricingContainer, TextView pricingCurrency, TextView pricingPeriod, TextView pricingPrice, TextView pricingTopDescription, TextView pricingTopDiscount, TextView title, View bottomSeparator, ImageView chevron, View topDivider) {
        this.rootView = rootView;
        this.navigation = navigation;
        this.pricingContainer = pricingContainer;
        this.pricingCurrency = pricingCurrency;
        this.pricingPeriod = pricingPeriod;
        this.pricingPrice = pricingPrice;
        this.pricingTopDescription = pricingTopDescription;
        this.pricingTopDiscount = pricingTopDiscount;
        this.title = title;
        this.bottomSeparator = bottomSeparator;
        this.chevron = chevron;
        this.topDivider = topDivider;
    }

    public static LevelBoosterFooterBinding2 bind(View rootView) {
        // Lookup order decides which id the exception names: if both navigation and title are
        // missing, the chain stops at navigation and title is never looked up.
        int id = ResourceIds.loy_level_booster_footer_navigation;
        // A view that exists under the id but has another type makes the cast throw
        // ClassCastException, not the NullPointerException below.
        TextView navigation = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (navigation != null) {
            id = ResourceIds.loy_level_booster_footer_pricing_container;
            ConstraintLayout pricingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pricingContainer != null) {
                id = ResourceIds.loy_level_booster_footer_pricing_currency;
                TextView pricingCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (pricingCurrency != null) {
                    id = ResourceIds.loy_level_booster_footer_pricing_period;
                    TextView pricingPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (pricingPeriod != null) {
                        id = ResourceIds.loy_level_booster_footer_pricing_price;
                        TextView pricingPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (pricingPrice != null) {
                            id = ResourceIds.loy_level_booster_footer_pricing_top_description;
                            TextView pricingTopDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (pricingTopDescription != null) {
                                id = ResourceIds.loy_level_booster_footer_pricing_top_discount;
                                TextView pricingTopDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (pricingTopDiscount != null) {
                                    id = ResourceIds.loy_level_booster_footer_title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        id = ResourceIds.loyalty_level_booster_footer_bottom_separator;
                                        View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
                                        if (bottomSeparator != null) {
                                            id = ResourceIds.loyalty_level_booster_footer_chevron;
                                            ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (chevron != null) {
                                                id = ResourceIds.loyalty_level_booster_footer_top_divider;
                                                View topDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (topDivider != null) {
                                                    return new LevelBoosterFooterBinding2(rootView, navigation, pricingContainer, pricingCurrency, pricingPeriod, pricingPrice, pricingTopDescription, pricingTopDiscount, title, bottomSeparator, chevron, topDivider);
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
        // Only reached through a failed check, because the innermost branch returns; the message
        // joins the fixed prefix to the resource name of the id left by the last assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root passed to bind, typed as View as the ViewBinding interface requires.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
