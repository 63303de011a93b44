/*
 * Button model the view builder renders; it holds no event, and the builder fills only label,
 * color, role description and accessibility text, leaving action and url null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FeedbackInAppButtonNative(
    val label: String,
    @SerializedName(value = "label_color")
    val labelColor: String? = null,
    val action: String? = null,
    val url: String? = null,
    @SerializedName(value = "role_description")
    val roleDescription: String? = null,
    @SerializedName(value = "accessibility_text")
    val accessibilityText: String? = null
) : Serializable
