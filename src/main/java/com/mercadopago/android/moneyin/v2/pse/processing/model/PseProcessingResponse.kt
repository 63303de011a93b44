package com.mercadopago.android.moneyin.v2.pse.processing.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.MainImageApiModel

@Generated
@Keep
data class PseProcessingResponse(
    val retryTime: Int,
    val status: String,
    val mainImage: MainImageApiModel?,
)
