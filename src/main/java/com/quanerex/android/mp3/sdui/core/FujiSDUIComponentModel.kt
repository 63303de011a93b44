/*
 * A serializable component description: an id, a type string and params kept as a raw Gson
 * JsonElement.
 */
package com.quanerex.android.mp3.sdui.core

import androidx.compose.runtime.Immutable
import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.Serializable

/**
 * It differs from FujiSDUIActionModel only by its id field.
 */
@Immutable
@Model
@Serializable
public data class FujiSDUIComponentModel(
    public val id: String,
    override val type: String,
    @Serializable(JsonElementSerializer::class) override val params: JsonElement
) : SDUIElement
