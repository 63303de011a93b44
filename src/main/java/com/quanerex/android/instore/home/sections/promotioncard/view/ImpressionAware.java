/*
 * Marker interface with no methods, implemented by PromotionCardViewHolder.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view;

public interface ImpressionAware {
}
