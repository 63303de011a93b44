/*
 * Serializable payload of a copy event: the text to copy, which may be null, and whether it is
 * encrypted.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.event

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CopyEventData(
    val value: String?,
    val encrypted: Boolean
): Serializable {
    companion object {
        const val TYPE: String = "cards_copy_card"
    }
}
