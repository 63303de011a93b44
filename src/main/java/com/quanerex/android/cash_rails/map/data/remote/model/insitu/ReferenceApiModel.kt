/*
 * Groups the QR, numeric and barcode reference models with an active string, and any of them may
 * be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ReferenceApiModel(
    val active: String?,
    val qr: QrApiModel?,
    val numeric: NumericApiModel?,
    val barcode: BarcodeApiModel?,
)
