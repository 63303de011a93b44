package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Shadow blur radius in dp, else null.
 */
@Model
public class AndesShadowBlurConfig(
    @SerializedName("size") val size: Int? = null
)
