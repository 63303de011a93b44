/*
 * Holds a section's id, type, params and event data, and rebuilds the first three into one JSON
 * object that Gson parses into a FujiSDUIComponentModel; eventData plays no part in that
 * conversion.
 */
package com.quanerex.android.mp_home.sections.fujisdui.data

import androidx.compose.runtime.Immutable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section2
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

@Model
@Immutable
data class FujiSDUIWrapper(private val id: String?, private val type: String?, private val params: JsonElement?, private val eventData: Map<String, Any?>?) : Section2 {

    fun toComponentModel(): FujiSDUIComponentModel? {
        return try {
            val componentJson = JsonObject().apply {
                addProperty("id", id)
                addProperty("type", type)
                add("params", params)
            }
            SduiGsonHolder.gson.fromJson(componentJson, FujiSDUIComponentModel::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
