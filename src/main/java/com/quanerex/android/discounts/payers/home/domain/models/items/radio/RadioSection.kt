/*
 * Holds one section of selectable options with a title, optional subtitle, mandatory and disabled
 * flags, optional validation rules and an optional header color, shown through SectionContent.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.radio

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.home.domain.models.items.check.ValidationModel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

/**
 * JvmName gives Java callers the mandatory flag's getter as isMandatory.
 */
@Model
class RadioSection(
    val title: Text,
    val subtitle: Text?,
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
