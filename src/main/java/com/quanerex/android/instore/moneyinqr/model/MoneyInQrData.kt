/*
 * Holds the QR payload string plus an optional due date, copy-and-paste text and segment.
 */
package com.quanerex.android.instore.moneyinqr.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MoneyInQrData(
    val qrData: String,
    val dueDate: String?,
    val qrDataCopyPaste: String?,
    val segment: String?
)
