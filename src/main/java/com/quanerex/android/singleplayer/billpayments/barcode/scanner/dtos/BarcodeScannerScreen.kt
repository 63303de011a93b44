/*
 * Serializable model carrying a barcode scanner screen's title, feedback message and button,
 * annotated with Model.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dtos.Button
import java.io.Serializable

@Model
data class BarcodeScannerScreen (
    val title: String,
    val feedbackMessage: String,
    val button: Button
) : Serializable
