package com.mercadopago.android.moneyin.v2.openfinance.processing.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class CheckStatusResponse(
    val status: String,
    val retryTime: Int?,
    val paymentId: String?
)
