/*
 * Keeps one bifurcator item's id and type with its configuration as a raw Gson JsonElement, left
 * unparsed here.
 */
package com.quanerex.android.one_experience.bifurcator.data.items

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class RemoteBifurcatorItem(
    val id: String,
    val type: String,
    val configuration: JsonElement
)
