/*
 * Maps hyphenated style keys from the server JSON to enum constants via @SerializedName: a title
 * scale from xl to xs and a body scale from l to xs.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
    enum class TextViewStyleResponse {
    @SerializedName("title-xl")
    TitleXl,
    @SerializedName("title-l")
    TitleL,
    @SerializedName("title-m")
    TitleM,
    @SerializedName("title-s")
    TitleS,
    @SerializedName("title-xs")
    TitleXs,
    @SerializedName("body-l")
    BodyL,
    @SerializedName("body-m")
    BodyM,
    @SerializedName("body-s")
    BodyS,
    /**
     * The body scale has no xl entry, so "body-xl" deserializes as null.
     */
    @SerializedName("body-xs")
    BodyXs
}
