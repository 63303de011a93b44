/*
 * Describes a detail entry whose title, description, icon and accessibility text may each be null;
 * it forwards typeId to BifurcatorItem and reports the DETAIL type.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.detail

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemType
import com.quanerex.android.one_experience.commons.domain.entity.Text

@Model
data class DetailItem(
    private val typeId: String?,
    val title: Text?,
    val description: Text?,
    val icon: DetailIcon?,
    val accessibilityDescription: String?
) : BifurcatorItem(typeId) {
    /**
     * Computed from the enum ordinal, so reordering the BifurcatorItemType constants changes this
     * number.
     */
    override val type: Int
        get() = BifurcatorItemType.DETAIL.ordinal
}
