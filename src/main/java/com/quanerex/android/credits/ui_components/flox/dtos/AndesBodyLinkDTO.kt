/*
 * Holds a serializable pair of start and end indexes and turns them into an AndesBodyLink, passing
 * both in that order.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesBodyLinkDTO(
    val startIndex: Int,
    val endIndex: Int
) : Serializable {

    fun toAndesBodyLink() = AndesBodyLink(
        startIndex,
        endIndex
    )
}
