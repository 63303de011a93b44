/*
 * Describes one nested server-driven item by its id and type string, keeping its params as raw
 * Gson JSON alongside tracking event data.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.data

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.TrackableSection

@Model
data class FujiSDUIResponse(
    val id: String,
    val type: String,
    val params: JsonElement,
    override val eventData: Map<String, Any>?,
) : TrackableSection
