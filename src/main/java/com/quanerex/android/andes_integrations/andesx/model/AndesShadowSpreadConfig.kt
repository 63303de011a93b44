package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Shadow spread in dp, else null.
 */
@Model
public class AndesShadowSpreadConfig(
    @SerializedName("size") val size: Int? = null
)
