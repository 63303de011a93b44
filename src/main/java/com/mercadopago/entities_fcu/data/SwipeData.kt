/*
 * Carries the result of a magnetic swipe. The nullable fields default to null, so callers may
 * leave them out.
 */
package com.mercadopago.entities_fcu.data

data class SwipeData(
    val serviceCode: String,
    val firstTrack: String,
    val secondTrack: String,
    val ksn: String,
    val track2Ksn: String? = null,
    val encryptedPan: String? = null,
    val fallbackIndicator: Boolean,
    val isRequestSignature: Boolean,
    val deviceInternalInfo: String? = null,
    val poi: String
)
