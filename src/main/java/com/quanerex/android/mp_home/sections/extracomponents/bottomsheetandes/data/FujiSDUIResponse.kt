/*
 * Carries server-driven content as an id, a type and params kept as a raw JsonElement, so their
 * shape is not fixed here; it also implements Section.
 */
package com.quanerex.android.mp_home.sections.extracomponents.bottomsheetandes.data

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

@Model
data class FujiSDUIResponse (
    val id:String,
    val type:String,
    val params : JsonElement,
    override val eventData: Map<String, Any> = emptyMap()
) : Section
