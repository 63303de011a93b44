package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain.model

/**
 * Error business model for the UDMP3 flow.
 */
data class UDMP3ErrorModel(
    val errorCode: Int,
    val exception: Exception,
    val retryText: String?,
    val onRetry: (() -> Unit)?,
    val detail: String? = null,
    val customData: Map<String, String>? = null,
    val applicationId: String? = null,
    val statusCode: Int? = null,
    val requestId: String? = null,
)
