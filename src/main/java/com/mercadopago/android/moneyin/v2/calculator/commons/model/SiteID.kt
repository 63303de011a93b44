/*
 * Site identifiers that Gson reads and writes through each constant's SerializedName value, so
 * renaming a constant keeps its JSON string.
 */
package com.mercadopago.android.moneyin.v2.calculator.commons.model

import com.google.gson.annotations.SerializedName

enum class SiteID {
    @SerializedName("MLM")
    MLM,

    @SerializedName("MLB")
    MLB,

    @SerializedName("MLC")
    MLC,

    @SerializedName("MLA")
    MLA
}
