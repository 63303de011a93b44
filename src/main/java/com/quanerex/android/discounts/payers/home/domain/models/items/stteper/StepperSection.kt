/*
 * Holds one section of options with quantity bounds, a title, optional subtitle, mandatory and
 * disabled flags, optional validations and an optional header color, shown through SectionContent.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.stteper

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.home.domain.models.items.check.ValidationModel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

/**
 * minQuantity and maxQuantity are plain Ints, and this class checks neither their order nor their
 * sign.
 */
@Model
class StepperSection(
    val title: Text,
    val subtitle: Text?,
    @get:JvmName("isMandatory")
    val mandatory: Boolean,
    val disabled: Boolean,
    val maxQuantity: Int,
    val minQuantity: Int,
    val options: List<OptionModel>,
    val validations: List<ValidationModel>?,
    val headerBackgroundColor: String?
) : SectionContent {
    override fun isValid(): Boolean {
        return true
    }
}
