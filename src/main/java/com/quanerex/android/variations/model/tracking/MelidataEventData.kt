/*
 * Carries the context and item list that MelidataEventSender attaches as "context" and "items"
 * data to a tracked event.
 */
package com.quanerex.android.variations.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MelidataEventData(
    var context: String?,
    var items: MutableList<ItemEventData> = mutableListOf()
) : Serializable {

    companion object {
        private const val serialVersionUID = -7419162547764689118L
    }
}
