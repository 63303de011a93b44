/*
 * Holds two nullable strings under "start" and "end"; either may be missing on its own, leaving
 * only that end null.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesOverlayGradientConfig(
        @SerializedName("start")
        val start: String? = null,
        @SerializedName("end")
        val end: String? = null
)
