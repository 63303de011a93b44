package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.commons

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class CalendarConfigurationsApiModel(
    val minDate: String?,
    val maxDate: String?
)
