/*
 * Describes a header entry with an optional title and subtitle, forwarding typeId to
 * BifurcatorItem and reporting the HEADER type.
 */
package com.quanerex.android.one_experience.bifurcator.domain.items.header

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemType
import com.quanerex.android.one_experience.commons.domain.entity.Text

@Model
data class HeaderItem(
    private val typeId: String?,
    val title: Text?,
    val subtitle: Text?
) : BifurcatorItem(typeId) {
    /**
     * Returns HEADER's position in BifurcatorItemType, not a value stored on the item.
     */
    override val type: Int
        get() = BifurcatorItemType.HEADER.ordinal
}
