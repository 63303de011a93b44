/*
 * Nests the optional circular progress configuration under the serialized key "circular", with
 * null as its constructor default.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesProgressIndicatorConfig(
    @SerializedName("circular")
    val circular: AndesProgressCircularConfig? = null
)
