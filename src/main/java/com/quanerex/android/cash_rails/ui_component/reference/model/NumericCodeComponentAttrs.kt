/*
 * Data holder for numeric-code attributes; code, fallback text and share may be null, while
 * fallback destination and delay are always required.
 */
package com.quanerex.android.cash_rails.ui_component.reference.model

import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

data class NumericCodeComponentAttrs(
    val code: LabelComponentAttrs?,
    val fallbackText: LabelComponentAttrs?,
    val fallbackDestination: String,
    val share: ShareComponentAttrs?,
    val delayShowReferenceCode: Long
)
