/*
 * Top-level settings read by Gson: a default-config flag from is_default_config, and an optional
 * language block that may be null.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SettingsDto(

    @SerializedName("is_default_config")
    val isDefaultConfig: Boolean,

    @SerializedName("language")
    val languageDto: LanguageDto?

) : Serializable
