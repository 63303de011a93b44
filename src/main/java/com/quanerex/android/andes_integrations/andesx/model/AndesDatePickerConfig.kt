/*
 * Date picker settings with one range key, parsed into a nested range config or left null.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
public class AndesDatePickerConfig(
    @SerializedName("range") val range: AndesDatePickerRangeConfig? = null
)
