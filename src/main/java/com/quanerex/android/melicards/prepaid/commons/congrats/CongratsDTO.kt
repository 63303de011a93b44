/*
 * Gson-mapped model whose JSON keys icon, text, message, message2, button and link feed the header
 * icon, title, two texts and two Link actions.
 */
package com.quanerex.android.melicards.prepaid.commons.congrats

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

/**
 * Only secondaryText, button and link are nullable, so readers of this model must handle those
 * three being absent.
 */
@Model
class CongratsDTO(@SerializedName("icon") val headerIcon: String,
                           @SerializedName("text") val headerTitle: String,
                           @SerializedName("message") val primaryText: String,
                           @SerializedName("message2") val secondaryText: String?,
                           @SerializedName("button") val button: Link?,
                           @SerializedName("link") val link: Link?)
