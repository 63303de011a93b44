/*
 * Data holder for QR attributes; pattern and fallback destination are required, and fallback text
 * and accessibility text may be null.
 */
package com.quanerex.android.cash_rails.ui_component.reference.model

import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

data class QRCodeComponentAttrs(
    val pattern: String,
    val fallbackText: LabelComponentAttrs?,
    val fallbackDestination: String,
    val accessibilityText: String?
)
