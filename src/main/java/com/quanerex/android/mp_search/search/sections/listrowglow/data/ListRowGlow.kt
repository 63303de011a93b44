/*
 * Carries one list row's server-sent data; every field is nullable and defaults to null, so any of
 * them may be absent.
 */
package com.quanerex.android.mp_search.search.sections.listrowglow.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp_search.search.commons.data.Image
import java.io.Serializable

@Model
data class ListRowGlow(
        val id: String? = null,
        val title: String? = null,
        val leftColumn: Image? = null,
        val onTap: FujiSDUIActionModel? = null
) : Serializable {
    companion object {
        /**
         * Changing this value makes instances serialized earlier fail to deserialize.
         */
        private const val serialVersionUID = 1L
    }
}
