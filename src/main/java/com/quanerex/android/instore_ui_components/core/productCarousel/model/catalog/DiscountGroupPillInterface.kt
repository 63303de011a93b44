/*
 * This is the read-only, all-nullable shape of a discount pill, listed in an item's tags.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface DiscountGroupPillInterface {

    val text: String?

    val textColor: String?

    val backgroundColor: String?

    val icon: String?
}
