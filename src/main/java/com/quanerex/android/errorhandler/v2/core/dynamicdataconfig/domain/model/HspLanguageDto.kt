/*
 * Holds the HSP text strings that Gson reads from snake_case keys. Every field is nullable, so a
 * missing key leaves that field null.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HspLanguageDto(

    @SerializedName("action_btn_title")
    val actionButtonTitle: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("error_code_title")
    val errorCodeTitle: String?,

    @SerializedName("title")
    val title: String?

) : Serializable
