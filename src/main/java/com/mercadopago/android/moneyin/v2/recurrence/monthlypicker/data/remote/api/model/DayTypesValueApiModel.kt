package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DayTypesValueApiModel(
    val type: DayType,

    val text: String,

    val isDefault: Boolean,
)
