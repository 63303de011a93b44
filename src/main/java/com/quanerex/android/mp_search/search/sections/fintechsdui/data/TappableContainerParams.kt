/*
 * Holds a tappable container's parameters: content is read through JsonAsStringDeserializer into a
 * String, with an optional tap action and corner radius.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.data

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.mp_search.search.utils.JsonAsStringDeserializer

/**
 * When built in Kotlin without it, fillMaxWidth defaults to false, unlike onTap and radius, which
 * default to null.
 */
@Model
data class TappableContainerParams(
    @JsonAdapter(JsonAsStringDeserializer::class) val content: String,
    val onTap: FujiSDUIAction<*>? = null,
    val radius: CornerRadius? = null,
    val fillMaxWidth: Boolean? = false
)
