/*
 * Serializable button description that matches AndesButtonModel in title, type, size, icons and
 * margins. Instead of Flox events it carries an optional url and action string, both null when the
 * JSON omits them.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class ButtonModel(
    @SerializedName("title") val title: String,
    @SerializedName("button_type") val buttonType: String,
    @SerializedName("button_size") val buttonSize: String?,
    @SerializedName("left_icon") var leftIcon: String? = null,
    @SerializedName("right_icon") var rightIcon: String? = null,
    @SerializedName("margins") val margins: Margins? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("action") val action: String? = null
) : Serializable
