/*
 * Holds a text link's optional id, title and tap action, and is Java-serializable.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import java.io.Serializable

@Model
data class TextLinkGlow(
    val id: String? = null,
    val title: String? = null,
    val onTap: FujiSDUIAction<*>? = null
) : Serializable {
    companion object {
        /**
         * Pins the version that Java serialization checks when it reads instances back.
         */
        private const val serialVersionUID = 1L
    }
}
