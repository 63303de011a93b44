/*
 * Builds the discounts-center row. Each createViewHolder call creates a fresh DiscountsCenterView
 * from the parent's context and wraps it in a new DiscountsCenterComponent.
 */
package com.quanerex.android.instore.home.sections.discounts_center;

import android.view.ViewGroup;

import com.quanerex.android.instore.home.sections.discounts_center.view.DiscountsCenterView;
import com.quanerex.android.wallet.home.api.view.SectionViewHolder;
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory;

public class DiscountsCenterViewFactory implements SectionViewHolderFactory {
    @Override
    public final SectionViewHolder createViewHolder(ViewGroup viewGroup) {
        // The parent is used only for its Context; the new view is not attached to it here.
        return new DiscountsCenterComponent(new DiscountsCenterView(viewGroup.getContext()));
    }
}
