package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class CoachmarkApiModel(
    val title: String,

    val description: String,

    @SerializedName("button_text")
    val buttonText: String,
)
