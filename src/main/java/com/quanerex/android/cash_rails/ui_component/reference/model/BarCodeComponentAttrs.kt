/*
 * Data holder for barcode attributes; all four fields are nullable, so readers must handle each
 * one being absent.
 */
package com.quanerex.android.cash_rails.ui_component.reference.model

import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

data class BarCodeComponentAttrs(
    val width: String?,
    val codeBase64: String?,
    val code: LabelComponentAttrs?,
    val share: ShareComponentAttrs?
)
