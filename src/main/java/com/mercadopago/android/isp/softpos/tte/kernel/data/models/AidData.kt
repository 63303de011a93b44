/*
 * Gson model pairing a list of AID strings with a filtering selector and tag data, and @Keep keeps
 * it from being removed or renamed when the code is shrunk.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AidData(
    @SerializedName("aid")
    val aid: List<String>,

    @SerializedName("filtering_selector")
    val filteringSelector: String,

    @SerializedName("tags")
    val tags: List<TagData>
)
