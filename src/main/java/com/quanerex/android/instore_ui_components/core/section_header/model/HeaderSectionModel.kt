/*
 * Describes a section header built from labels, pills, a deeplink, a description section and a
 * separator. Every field is nullable and defaults to null, so callers can pass any subset. isValid
 * is the only check, and it looks at the pills alone.
 */
package com.quanerex.android.instore_ui_components.core.section_header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.model.ItemTag
import com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription.MultipleDescriptionSection

@Model
data class HeaderSectionModel(
    val title: String? = null,
    val leftImage: String? = null,
    val pills: List<ItemTag>? = null,
    val mainLabel: HeaderSectionTitle? = null,
    val navigation: HeaderSectionDeeplink? = null,
    val accessibilityDescription: String? = null,
    val secondaryPills: List<ItemTag>? = null,
    val mainDescription: MultipleDescriptionSection? = null,
    val accessoryLabel: AccessoryLabel? = null,
    val label: ExtraLabel? = null,
    val separator: Separator? = null
) {
    /**
     * Rejects only an empty pills list. Null pills give true through the elvis, an empty list
     * gives false, and one or more tags give true. Other fields do not affect the result.
     */
    fun isValid() = pills?.isNotEmpty() ?: true

    override fun toString(): String = "HeaderSectionModel(title=$title, leftImage=$leftImage, pills=$pills" +
        ", mainLabel=$mainLabel, navigation=$navigation, accessibilityDescription=$accessibilityDescription" +
        ", secondaryPills=$secondaryPills, mainDescription=$mainDescription, accessoryLabel=$accessoryLabel" +
        ", label=$label, separator=$separator)"
}
