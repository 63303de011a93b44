/*
 * Holds the text labels, plus an optional disclaimer text and icon, that a header section shows,
 * and reports as section content whether it can be shown.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.TextInterface

@Model
class HeaderLabelsSection(
    val title: TextInterface?,
    val subtitle: TextInterface,
    val expandLabel: TextInterface,
    val collapseLabel: TextInterface,
    val topLabel: TextInterface,
    val accessoryTopLabel: TextInterface,
    val mainTopLabel: TextInterface?,
    val mainLabel: TextInterface,
    val accessoryMainLabel: TextInterface,
    val secondaryLabel: TextInterface,
    val accessorySecondaryLabel: TextInterface,
    val discountDisclaimerText: TextInterface?,
    val discountDisclaimerIcon: HeaderLabelsIcon?
) : SectionContentInterface {
    /**
     * Validity rests only on the title: a null title makes the section invalid, and the other
     * nullable fields, such as the disclaimer, are never checked.
     */
    override fun isValid(): Boolean = title != null
}
