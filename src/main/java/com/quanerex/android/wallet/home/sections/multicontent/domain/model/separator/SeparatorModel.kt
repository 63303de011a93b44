/*
 * Describes a separator entry with optional insets and a color string. Only eventData has a
 * default, so callers must pass insets and color, even as null. Its item type is the SEPARATOR
 * registry ordinal.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.model.separator

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.core.inset.Inset
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentRegistry
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.TypedItem

@Model
data class SeparatorModel(
    private val eventData: Map<String, Any?>? = HashMap(),
    val insets: Inset?,
    val color: String?
) : TypedItem {

    override fun getItemType(): Int = MulticontentRegistry.SEPARATOR.ordinal
}
