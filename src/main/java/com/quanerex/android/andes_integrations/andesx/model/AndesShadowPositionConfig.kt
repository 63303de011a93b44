package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Shadow offset in dp; either axis may be missing.
 */
@Model
public class AndesShadowPositionConfig(
    @SerializedName("x") val x: Int? = null,
    @SerializedName("y") val y: Int? = null
)
