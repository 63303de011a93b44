/*
 * Bundles an ActiveReference with QR, numeric and barcode attributes, each of which may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

import com.quanerex.android.cash_rails.map.data.remote.model.insitu.ActiveReference

internal data class ReferenceAttrs(
    val active: ActiveReference,
    val qr: QrAttrs?,
    val numeric: NumericAttrs?,
    val barcode: BarcodeAttrs?,
)
