/*
 * One tag and its value, both held as strings read from JSON, listed within KernelData.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TagData(
        @SerializedName("tag") val tag: String,
        @SerializedName("value") val value: String,
)
