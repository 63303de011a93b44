/*
 * Holds one kernel record parsed from JSON, grouping its AidData entries and TagData pairs.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing these fields, which Gson fills by reflection.
 */
@Keep
data class KernelData(
        @SerializedName("aids") val aids: List<AidData>,
        @SerializedName("id") val id: String,
        @SerializedName("label") val label: String,
        @SerializedName("name") val name: String,
        @SerializedName("tags") val tags: List<TagData>,
)
