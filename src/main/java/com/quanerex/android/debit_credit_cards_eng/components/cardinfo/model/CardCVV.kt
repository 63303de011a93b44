/*
 * Holds a card's CVV block read through Gson: label, code, a required mode string and two optional
 * timer forms, step-based or circle progress. The code, timer and circle progress fields are var,
 * so they can be replaced after parsing.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import java.io.Serializable

@Model
data class CardCVV(

    @SerializedName("label") val label: TextModel? = null,
    @SerializedName("code") var code: TextModel? = null,
    @SerializedName("mode") val mode: String,
    @SerializedName("timer") var timer: CVVSteps? = null,
    @SerializedName("circle_progress") var circleProgess: CVVCircleProgess? = null,

    ) : Serializable
