/*
 * Carries one subfilter's display data and hands it to filter UI components through the
 * SubFilterDto getters instead of through its fields.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.filters

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.home.domain.models.items.filter_l2.FilterCell
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SubFilterDto
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SubFilterFooter

@Model
data class SubfilterModel(
    val title: String,
    val subTitle: String?,
    val type: String?,
    val buttonTitle: String?,
    val filters: List<FilterCell>,
    val footer: SubFilterFooter?
) : SubFilterDto {

    /**
     * Every getter but type() returns its constructor value unchanged, so a null subtitle, button
     * title or footer reaches callers as null.
     */
    override fun title(): String = title

    override fun subTitle(): String? = subTitle

    // Falls back to the grid layout when no type is given.
    override fun type(): String = type ?: "GRID"

    override fun buttonTitle(): String? = buttonTitle

    override fun filters(): List<FilterCell> = filters

    override fun footer(): SubFilterFooter? = footer

}
