/*
 * Describes a card's CVV as read from JSON: a required mode string plus an optional label, code,
 * step timer and circle progress, where code and timer are var and can be replaced after parsing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CardCVV(
    @SerializedName("label") val label: TextModel? = null,
    @SerializedName("code") var code: TextModel? = null,
    @SerializedName("mode") val mode: String,
    @SerializedName("timer") var timer: CVVSteps? = null,
    @SerializedName("circle_progress") val circleProgess: CVVCircleProgess? = null,
) : Serializable
