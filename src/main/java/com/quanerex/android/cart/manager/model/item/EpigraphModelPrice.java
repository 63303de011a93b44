/*
 * Price epigraph that formats its Price with CartPriceFormatter and appends the result to the
 * TextView of the visitor's section.
 */
package com.quanerex.android.cart.manager.model.item;

import android.text.SpannableString;

import com.quanerex.android.cart.scp.utils.CartPriceFormatter;
import com.quanerex.android.cart.scp.utils.pricing.EpigraphVisitor;
import com.quanerex.android.cart.scp.utils.pricing.PricingEpigraphSection;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class EpigraphModelPrice extends EpigraphModel {

    @Override
    public void apply(final CartItemMarker visitor) {
        final Price price = this.data;
        final EpigraphVisitor epigraphVisitor = (EpigraphVisitor) visitor;
        final PricingEpigraphSection section = epigraphVisitor.section;
        final SpannableString formattedPrice = CartPriceFormatter.formatPrice(price, epigraphVisitor.visible);
        section.textView.append(formattedPrice);
    }

    private Price data = null;
}
