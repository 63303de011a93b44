/*
 * Holds a card element's parameters: content is read through JsonAsStringDeserializer into a
 * String, and the glow, width and tap-action fields may be null.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.data

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.mp_search.search.utils.JsonAsStringDeserializer

@Model
data class MaxwellCardParams(
    @JsonAdapter(JsonAsStringDeserializer::class) val content: String,
    val glow: Boolean? = null,
    val fullWidth: Boolean? = null,
    val onTap: FujiSDUIAction<*>? = null
)
