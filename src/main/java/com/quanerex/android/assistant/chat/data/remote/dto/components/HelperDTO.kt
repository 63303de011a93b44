/*
 * Helper with optional id, type and label text, plus non-null string values defaulting to an empty
 * mutable list.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model
import java.util.ArrayList

@Model
data class HelperDTO(
        val id: String? = null,
        val type: String? = null,
        val labelText: String? = null,
        val values: ArrayList<String> = arrayListOf()
)
