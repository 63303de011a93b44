/*
 * Pairs the HSP and MLB text sets, which Gson reads from the keys HSP and MLB. The class is
 * Serializable together with both nested types.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LanguageDto(

    @SerializedName(value = "HSP")
    val hspLanguage: HspLanguageDto,

    @SerializedName(value = "MLB")
    val mlbLanguage: MlbLanguageDto

) : Serializable
