package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
@Suppress("Unused")
data class MonthEndModalApiModel(
    val restrictionDays: List<Int>,
    val modal: ModalApiModel
)
