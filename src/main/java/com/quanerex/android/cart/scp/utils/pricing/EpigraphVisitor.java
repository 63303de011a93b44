/*
 * Carries a pricing epigraph section and a visibility flag, which PricingEpigraphSection hands to
 * each EpigraphModel through its apply call.
 */
package com.quanerex.android.cart.scp.utils.pricing;

import com.quanerex.android.cart.manager.model.item.CartItemMarker;

public class EpigraphVisitor implements CartItemMarker {

    public final PricingEpigraphSection section;
    public final boolean visible;

    public EpigraphVisitor(final PricingEpigraphSection section, final boolean visible) {
        this.section = section;
        this.visible = visible;
    }
}
