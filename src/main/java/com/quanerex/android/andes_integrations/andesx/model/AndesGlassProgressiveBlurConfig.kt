/*
 * Reads "start" and "end" as nullable integers; no range or ordering between them is enforced
 * here, so any values pass.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesGlassProgressiveBlurConfig(
        @SerializedName("start")
        val start: Int? = null,
        @SerializedName("end")
        val end: Int? = null
)
