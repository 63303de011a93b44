/*
 * Wraps interactive chart colors in one data key, which splits into loud and quiet state colors.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesChartsColorInteractiveConfig(
    @SerializedName("data") val data: AndesChartsColorInteractiveDataConfig? = null
)
