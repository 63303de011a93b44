/*
 * Carries an id and a type string, with params kept as an untyped Gson JsonElement.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FintechSDUIComponentModel(
    val id: String,
    val type: String,
    val params: JsonElement
)
