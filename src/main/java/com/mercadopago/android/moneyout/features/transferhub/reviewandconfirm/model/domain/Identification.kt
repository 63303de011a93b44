package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep

@Keep
internal data class Identification(
    val number: String?,
    val type: String?,
)
