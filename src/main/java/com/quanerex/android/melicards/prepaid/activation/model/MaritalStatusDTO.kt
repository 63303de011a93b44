/*
 * Gson model of the marital status screen. The options arrive under the JSON key radio_input, and
 * redirect_url may be null. title and link are private, so only this class can read them.
 */
package com.quanerex.android.melicards.prepaid.activation.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class MaritalStatusDTO (@SerializedName("title") private val title: String?,
                        @SerializedName("text") var text: String? = null,
                        @SerializedName("radio_input") val maritalStatusList: List<MaritalStatus>,
                        @SerializedName("link") private var link: Link? = null,
                        @SerializedName("redirect_url") var redirectUrl: String?)
