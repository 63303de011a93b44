/*
 * Holds the labels, tags, disclaimer and amount data for a header section, and reports itself
 * valid to SectionContent callers only when it has a title.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.header

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTag
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

/**
 * Only amountCombo and productDetailsTitle carry SerializedName, reading the JSON keys amount and
 * product_details_title, and both default to null.
 */
@Model
class HeaderLabelsSection(
    val title: Text?,
    val subtitle: Text,
    val expandLabel: Text,
    val collapseLabel: Text,
    val topLabel: Text,
    val accessoryTopLabel: Text,
    val mainTopLabel: Text?,
    val mainLabel: Text,
    val accessoryMainLabel: Text,
    val secondaryLabel: Text,
    val itemTags: List<ItemTag>?,
    val accessorySecondaryLabel: Text,
    val discountDisclaimerText: Text?,
    val discountDisclaimerIcon: HeaderLabelsIcon?,
    val amountBeforeTaxes: Text?,
    @SerializedName("amount") val amountCombo: AmountCombo? = null,
    @SerializedName("product_details_title") val productDetailsTitle: Text? = null
): SectionContent {

    /**
     * Validity depends on title alone, so a header with a null title fails even when every other
     * label is present.
     */
    override fun isValid(): Boolean {
        return title != null
    }

}
