/*
 * Holds a navbar header's id, type and raw JSON params, and can serialize them back into one JSON
 * object string.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.navbar.NavbarHeader

@Model
data class HeaderSDUIWrapperAndes(
    val id: String,
    val type: String,
    val params: JsonElement?
) : NavbarHeader {
    fun toJsonString(): String? {
        // Any exception while building becomes a null result.
        return kotlin.runCatching {
            JsonObject().apply {
                addProperty("id", id)
                addProperty("type", type)
                // Null params leaves the key out, e.g. {"id":"a","type":"b"}.
                params?.let { add("params", it) }
            }.toString()
        }.getOrNull()
    }
}
