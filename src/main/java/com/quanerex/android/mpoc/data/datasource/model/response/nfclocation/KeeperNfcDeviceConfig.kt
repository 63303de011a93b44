/*
 * Gson model holding an optional list of manufacturers and an optional list of strings under the
 * JSON key blackList.
 */
package com.quanerex.android.mpoc.data.datasource.model.response.nfclocation

import com.google.gson.annotations.SerializedName

data class KeeperNfcDeviceConfig(
    @SerializedName("manufacturers")
    val manufacturers: List<Manufacturer>?,
    @SerializedName("blackList")
    val blackList: List<String>?,
)
