/*
 * Creates promotion card view holders. It inflates the card layout with the parent supplying
 * layout params, but passes false so the view is not attached to the parent, leaving that to the
 * caller. The view is then wrapped in a PromotionCardViewHolder.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.instore.home.sections.LayoutIds;
import com.quanerex.android.wallet.home.api.view.SectionViewHolder;
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory;

public class PromotionCardViewHolderFactory implements SectionViewHolderFactory {

    @Override
    public final SectionViewHolder createViewHolder(ViewGroup view) {
        View view2 = LayoutInflater.from(view.getContext()).inflate(LayoutIds.instore_home_sections_promotion_card, view, false);
        return new PromotionCardViewHolder(view2);
    }
}
