package com.quanerex.android.meliscanbarcodeui.barcode.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Barcode screen data model.
 * Contains the essential UI elements needed to render the scanner view.
 *
 * @param title The screen main title
 * @param primaryAction The main action button configuration
 * @param secondaryAction The secondary action button configuration
 */
@Model
data class BarcodeScreen(
    val title: String,
    val primaryAction: DynamicAction?,
    val secondaryAction: DynamicAction?
)
