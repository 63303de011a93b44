/*
 * Serializable row model with an optional id, title, left-column image and tap action. Every field
 * defaults to null, so any of them may be missing.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.mp_search.search.commons.data.Image
import java.io.Serializable

@Model
data class ListRowGlow(
    val id: String? = null,
    val title: String? = null,
    val leftColumn: Image? = null,
    val onTap: FujiSDUIAction<*>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
