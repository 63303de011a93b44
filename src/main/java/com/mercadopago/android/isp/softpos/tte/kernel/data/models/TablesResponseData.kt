/*
 * Top-level tables response: one EmvConfigData and one TablesSiteData, each read from its own JSON
 * key.
 */
package com.mercadopago.android.isp.softpos.tte.kernel.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TablesResponseData(
    @SerializedName("emv_config") val emvConfig: EmvConfigData,
    @SerializedName("site") val site: TablesSiteData
)
