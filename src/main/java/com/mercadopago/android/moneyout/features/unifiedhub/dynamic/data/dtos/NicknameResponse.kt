package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The nickname of the profile accounts card and the action that edits it. Both fields are null
 * when their keys are missing from the JSON.
 */
@Keep
@Model
data class NicknameResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("action")
    val action: ActionResponse?,
)
