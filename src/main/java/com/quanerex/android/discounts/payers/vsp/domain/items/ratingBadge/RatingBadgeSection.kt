/*
 * Holds the content of a rating badge section: a main image, a label and its color, an optional
 * deeplink, a secondary image, an accessibility description, and a list of description items used
 * as the secondary label.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.ratingBadge

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.DescriptionItemsResponse

@Model
data class RatingBadgeSection(
    val mainImage: String?,
    val mainLabelText: String?,
    val mainLabelTextColor: String?,
    val deeplink: String?,
    val secondaryImage: String?,
    val accessibilityDescription: String?,
    val secondaryLabelText: List<DescriptionItemsResponse>?
) : SectionContent {
    /**
     * Returns true for any field values, so a section whose fields are all null still passes.
     */
    override fun isValid(): Boolean = true
}
