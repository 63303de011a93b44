/*
 * Holds a barcode's code and its id string as immutable data.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

data class BarcodeAttrs(
    val code: String,
    val barCodeIdBase64: String
)
