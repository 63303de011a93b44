/*
 * Gson model grouping the kernel settings, the list of tag names for the online request and the
 * terminal's tag data.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmvConfigData(
    @SerializedName("kernels")
    val kernels: List<KernelData>,

    @SerializedName("online_tags_request")
    val onlineTagsRequest: List<String>,

    @SerializedName("terminal")
    val terminal: List<TagData>
)
