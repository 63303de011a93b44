package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class DayTypeApiModel(
    val coachmark: CoachmarkApiModel?,

    val types: List<DayTypesValueApiModel>,
)
