package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonApiModel

@Keep
@Generated
@Suppress("Unused")
data class ModalApiModel(
    val icon: String,
    val subtitle: String,
    val buttons: List<ComplexButtonApiModel>,
)
