/*
 * Carries an addon's type and its value as a raw Gson JsonElement, whose shape the caller reads by
 * type.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ThumbnailAddonParamsAndes(
    val type: String? = null,
    val value: JsonElement? = null,
)
