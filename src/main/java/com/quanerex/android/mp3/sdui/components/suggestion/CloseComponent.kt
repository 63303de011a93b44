/*
 * Models a serializable "close" entry of SuggestionRightColumn with an optional tap action.
 */
package com.quanerex.android.mp3.sdui.components.suggestion

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("close")
data class CloseComponent(
    val onTap: FujiSDUIActionModel? = null
) : SuggestionRightColumn {

    /**
     * Replaces the data-class default, printing e.g. Close(onTap=null).
     */
    override fun toString(): String {
        return "Close(onTap=$onTap)"
    }
}
