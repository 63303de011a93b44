package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep

/**
 * The 3DS SDK's authentication request parameters, sent to the backend to authenticate the card
 * holder. [sdkEphemeralPublicKey] is JSON text.
 */
@Keep
data class ThreeDSDataOnlyParams(
    val sdkTransactionId: String,
    val deviceData: String,
    val sdkEphemeralPublicKey: String,
    val sdkAppId: String,
    val sdkReferenceNumber: String,
    val messageVersion: String
)
