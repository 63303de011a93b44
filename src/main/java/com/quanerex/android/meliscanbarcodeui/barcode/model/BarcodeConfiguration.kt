package com.quanerex.android.meliscanbarcodeui.barcode.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Barcode configuration.
 *
 * @param barcodeLength barcode length
 * @param readWaitingTime time to wait for the next code read
 * @param timeout One barcode read timeout
 */
@Model
data class BarcodeConfiguration(
    val barcodeLength: Int?,
    val readWaitingTime: Int = 2,
    val timeout: Int = 10,
    val errorMessages: String?,
    val feedbackMessages: String?
)
