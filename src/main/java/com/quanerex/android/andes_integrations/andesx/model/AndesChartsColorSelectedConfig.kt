/*
 * Keeps selected chart colors under data, reusing the idle, hover and active state type.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesChartsColorSelectedConfig(
    @SerializedName("data") val data: AndesChartsColorStateConfig? = null
)
