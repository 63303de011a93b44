/*
 * Gson-mapped response holding the main CVU block, the alias block and a redirect link; each field
 * is nullable, so a missing key leaves it null.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CvuDto(
    @SerializedName("main_cvu") val mainCvuDto: MainCvuDto?,
    @SerializedName("alias") val alias: AliasDto?,
    @SerializedName("redirect_link") val redirectLink: String?
)
