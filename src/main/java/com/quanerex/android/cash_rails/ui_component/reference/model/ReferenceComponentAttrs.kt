/*
 * Groups three optional reference kinds; any of them, or all three, may be null.
 */
package com.quanerex.android.cash_rails.ui_component.reference.model

data class ReferenceComponentAttrs(
    val qr: QRCodeComponentAttrs?,
    val numeric: NumericCodeComponentAttrs?,
    val barcode: BarCodeComponentAttrs?
)
