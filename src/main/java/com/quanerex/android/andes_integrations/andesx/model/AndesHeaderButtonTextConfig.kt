/*
 * Maps three nullable strings. The hyphenated keys "on-fill" and "idle-on-fill-inverse" need
 * @SerializedName, because Gson would otherwise look for the camelCase property names.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesHeaderButtonTextConfig(
        @SerializedName("default")
        val default: String? = null,
        @SerializedName("on-fill")
        val onFill: String? = null,
        @SerializedName("idle-on-fill-inverse")
        val idleOnFillInverse: String? = null
)
