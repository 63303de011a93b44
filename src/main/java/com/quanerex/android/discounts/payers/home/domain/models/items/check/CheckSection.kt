/*
 * Describes a section of options to pick from, with title texts, quantity bounds, mandatory and
 * disabled flags, OptionModel entries, and optional ValidationModel rules and header color.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.check

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

@Model
class CheckSection(
    val title: Text,
    val subtitle: Text?,
    val maxQuantity: Int,
    val minQuantity: Int,
    @get:JvmName("isMandatory")
    val mandatory: Boolean,
    val disabled: Boolean,
    val options: List<OptionModel>,
    val validations: List<ValidationModel>?,
    val headerBackgroundColor: String?
) : SectionContent {
    override fun isValid(): Boolean {
        return true
    }
}
