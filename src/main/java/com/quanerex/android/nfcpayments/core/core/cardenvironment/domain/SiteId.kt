/*
 * Lists the four site codes, each of which Gson serializes under the same upper-case name.
 */
package com.quanerex.android.nfcpayments.core.core.cardenvironment.domain

import com.google.gson.annotations.SerializedName

enum class SiteId {
    @SerializedName("MLM")
    MLM,
    @SerializedName("MLC")
    MLC,
    @SerializedName("MLB")
    MLB,
    @SerializedName("MLA")
    MLA
}
