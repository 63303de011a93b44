/*
 * Pairs the "main_cvu" and "alias" JSON objects in one model; either may be absent, so both are
 * nullable.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CVUModel(
    @SerializedName("main_cvu") val mainCvu: MainCvu?,
    @SerializedName("alias") val alias: Alias?
)
