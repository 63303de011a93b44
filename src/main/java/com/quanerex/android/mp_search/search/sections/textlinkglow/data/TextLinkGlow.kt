/*
 * Holds the data for one server-driven text link: an optional id, title and tap action. Every
 * field defaults to null, so a payload that lacks any field still builds.
 */
package com.quanerex.android.mp_search.search.sections.textlinkglow.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

import java.io.Serializable

@Model
data class TextLinkGlow(
    val id: String? = null,
    val title: String? = null,
    val onTap: FujiSDUIActionModel? = null
) : Serializable {
    companion object {
        /**
         * The fixed version keeps serialized instances readable as long as the class shape stays
         * compatible.
         */
        private const val serialVersionUID = 1L
    }
}
