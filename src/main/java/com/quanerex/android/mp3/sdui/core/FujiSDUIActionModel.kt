/*
 * A serializable action description: a type string plus params kept as a raw Gson JsonElement,
 * which JsonElementSerializer writes.
 */
package com.quanerex.android.mp3.sdui.core

import androidx.compose.runtime.Immutable
import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.Serializable

@Immutable
@Model
@Serializable
public data class FujiSDUIActionModel(
    override val type: String,
    @Serializable(JsonElementSerializer::class) override val params: JsonElement
) : SDUIElement
