package com.quanerex.android.mp_home.sections.fintechsdui.data

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.SectionData

/**
 * Wrapper model for fintech SDUI section data.
 */
@Model
data class FintechSDUIWrapper(

  val id: String?,

  val type: String?,

  val params: JsonElement?,

  override val eventData: Map<String, Any?>?,

) : SectionData {
  /**
   * Returns the id, type and params of this wrapper as a JSON string.
   * Returns null if serialization fails.
   */
  fun toJsonString(): String? = runCatching {
    // Null id, type or params become JSON null entries; eventData is left out of the string.
    val json = JsonObject().apply {
      addProperty("id", id)
      addProperty("type", type)
      add("params", params)
    }
    json.toString()
  }.getOrNull()
}
