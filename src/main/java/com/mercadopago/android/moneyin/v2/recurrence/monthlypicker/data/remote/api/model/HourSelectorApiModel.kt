package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours

@Generated
@Keep
data class HourSelectorApiModel(
    val icon: String,

    val text: String,

    @SerializedName("bottomsheet_title")
    val bottomsheetTitle: String,

    val hours: List<Hours>?,
)
