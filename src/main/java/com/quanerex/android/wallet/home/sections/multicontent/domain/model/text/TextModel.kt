/*
 * Describes a text entry made of a list of labels plus optional insets, alignment and event data.
 * Its item type is the TEXT registry ordinal.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.model.text

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.core.inset.Inset
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentRegistry
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.TypedItem

@Model
data class TextModel(
    val labels: List<LabelItem>? = null,
    val insets: Inset? = null,
    val alignment: String? = null,
    val eventData: Map<String, Any?>? = HashMap(),
    private val componentId: String? = null
) : TypedItem {

    override fun getItemType(): Int = MulticontentRegistry.TEXT.ordinal

    /**
     * Returns false for both a null and an empty label list.
     */
    fun hasLabels(): Boolean = labels != null && labels.isNotEmpty()
}
