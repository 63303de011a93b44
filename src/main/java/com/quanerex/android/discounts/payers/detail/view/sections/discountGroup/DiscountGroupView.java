/*
 * Defines a refreshable view that shows a discount-group pill from its id and data plus three
 * boxed Boolean flags, each of which may arrive as null.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.discountGroup;

import com.quanerex.android.discounts.payers.detail.view.sections.carouselTags.Refreshable;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill;

public interface DiscountGroupView extends Refreshable {

    void setPill(final String pillId,
                 final DiscountGroupPill pill,
                 final Boolean collectedInformation,
                 final Boolean pillWithVariantSelected,
                 final Boolean pillsWithQuantity);
}
