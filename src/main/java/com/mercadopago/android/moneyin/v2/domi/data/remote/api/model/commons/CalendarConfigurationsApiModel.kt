package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.commons

import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.utils.Generated

@Keep
@Generated
data class CalendarConfigurationsApiModel(
    val minDate: String?,
    val maxDate: String?
)
