package com.quanerex.android.meliscanbarcodeui.barcode.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Contains the data for the error screen.
 *
 * @param title Instructional message/primary headline
 * @param description Detailed description or additional information about the instructions
 * @param primaryAction The main action
 */
@Model
data class ErrorScreen(
    val toolbar: String?,
    val title: String?,
    val description: String?,
    val image: String?,
    val primaryAction: DynamicAction?,
    val secondaryAction: DynamicAction?
)
