/*
 * Holds an action with display text, an optional id and a link that JSON may supply as "link" or
 * "url".
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Action(
    @SerializedName("id") val id: String? = null,
    @SerializedName("text")val text: String,
    @SerializedName(value = "link",alternate = ["url"]) val link: String? = null
) : Serializable
