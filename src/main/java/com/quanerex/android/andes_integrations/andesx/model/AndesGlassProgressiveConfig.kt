/*
 * Wraps the "blur" object so the start and end integers are read from progressive.blur in JSON.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesGlassProgressiveConfig(
        @SerializedName("blur")
        val blur: AndesGlassProgressiveBlurConfig? = null
)
