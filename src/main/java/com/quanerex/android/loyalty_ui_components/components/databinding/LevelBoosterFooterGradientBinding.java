/*
 * Binds the gradient variant of the level booster footer. bind takes the inflated root, resolves
 * eleven required children in a fixed order, casts each one to its widget type and stores them in
 * public final fields. The checks are nested, so each later lookup runs only after every earlier
 * one has found its view, and the first id that returns null is named in the thrown
 * NullPointerException. Compared with LevelBoosterFooterBinding2, it adds the gradient, pricing
 * and pricing divider views and has no navigation, top discount or bottom separator view, while
 * its other ids are the same.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class LevelBoosterFooterGradientBinding implements ViewBinding {
    public final ImageView chevron;
    /**
     * Both this field and pricingDivider are cast to ConstraintLayout, so the views under their
     * ids must be ConstraintLayout or a subclass, or bind fails with ClassCastException.
     */
    public final ConstraintLayout gradient;
    public final LinearLayout pricing;
    public final ConstraintLayout pricingContainer;
    public final TextView pricingCurrency;
    public final ConstraintLayout pricingDivider;
    public final TextView pricingPeriod;
    public final TextView pricingPrice;
    public final TextView pricingTopDescription;
    public final View rootView;
    public final TextView title;
    /**
     * Kept as a plain View without a cast, so any view type is accepted under its id.
     */
    public final View topDivider;

    /**
     * Only bind calls this, and only after all eleven lookups have succeeded, so no field of a
     * bound instance holds null.
     */
    private LevelBoosterFooterGradientBinding(View rootView, ConstraintLayout gradient, LinearLayout pricing, ConstraintLayout pricingContainer, TextView pricingCurrency, ConstraintLayout pricingDivider, TextView pricingPeriod, TextView pricingPrice, TextView pricingTopDescription, TextView title, ImageView chevron, View topDivider) {
        this.rootView = rootView;
        this.gradient = gradient;
        this.pricing = pricing;
        this.pricingContainer = pricingContainer;
        this.pricingCurrency = pricingCurrency;
        this.pricingDivider = pricingDivider;
        this.pricingPeriod = pricingPeriod;
        this.pricingPrice = pricingPrice;
        this.pricingTopDescription = pricingTopDescription;
        this.title = title;
        this.chevron = chevron;
        this.topDivider = topDivider;
    }

    public static LevelBoosterFooterGradientBinding bind(View rootView) {
        // id always holds the id being looked up; for example, if gradient and pricing exist but
        // the pricing container does not, control leaves the nested checks with id set to the
        // pricing container id, and that name goes into the message.
        int id = ResourceIds.loy_level_booster_footer_gradient;
        ConstraintLayout gradient = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (gradient != null) {
            id = ResourceIds.loy_level_booster_footer_pricing;
            LinearLayout pricing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pricing != null) {
                id = ResourceIds.loy_level_booster_footer_pricing_container;
                ConstraintLayout pricingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (pricingContainer != null) {
                    id = ResourceIds.loy_level_booster_footer_pricing_currency;
                    TextView pricingCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (pricingCurrency != null) {
                        id = ResourceIds.loy_level_booster_footer_pricing_divider;
                        ConstraintLayout pricingDivider = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (pricingDivider != null) {
                            id = ResourceIds.loy_level_booster_footer_pricing_period;
                            TextView pricingPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (pricingPeriod != null) {
                                id = ResourceIds.loy_level_booster_footer_pricing_price;
                                TextView pricingPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (pricingPrice != null) {
                                    id = ResourceIds.loy_level_booster_footer_pricing_top_description;
                                    TextView pricingTopDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (pricingTopDescription != null) {
                                        id = ResourceIds.loy_level_booster_footer_title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            id = ResourceIds.loyalty_level_booster_footer_chevron;
                                            ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (chevron != null) {
                                                id = ResourceIds.loyalty_level_booster_footer_top_divider;
                                                // The last required lookup; the innermost branch
                                                // builds and returns the binding only when it
                                                // succeeds, and every other path falls through to
                                                // the throw.
                                                View topDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (topDivider != null) {
                                                    return new LevelBoosterFooterGradientBinding(rootView, gradient, pricing, pricingContainer, pricingCurrency, pricingDivider, pricingPeriod, pricingPrice, pricingTopDescription, title, chevron, topDivider);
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
        // getResourceName returns the qualified package:type/entry name of the missing id, which
        // is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that bind searched.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
