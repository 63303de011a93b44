/*
 * Describes one carousel item as a Section that has a required id and type string.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.data

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section

/**
 * Params stay a raw JsonElement that this class does not parse, and eventData may be null.
 */
@Model
data class FujiSDUIAndesResponse(
    val id: String,
    val type: String,
    val params: JsonElement,
    override val eventData: Map<String, Any>?
) : Section
