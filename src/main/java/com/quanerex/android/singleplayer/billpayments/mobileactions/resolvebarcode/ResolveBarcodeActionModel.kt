/*
 * Carries parsed deeplink values, with every field except requiredData nullable, because
 * ResolveBarcodeAction checks which required ones are present before using them.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.resolvebarcode

import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

data class ResolveBarcodeActionModel(
    val barcode: String?,
    val format: String?,
    val from: String?,
    val sessionId: String?,
    val journeyId: String?,
    val elapsedTime: Long?,
    val attempt: Int?,
    val productId: String?,
    val reminderId: Int?,
    val accountId: Int?,
    val requiredData: List<RequiredParameter>,
)
