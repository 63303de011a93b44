/*
 * Holds the deserialized content of the unified scanner screen as a plain immutable model.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.barcode.dto.ConfigInfo
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheet
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

/**
 * Every field except faqButton is nullable, so consumers must handle a missing title, message,
 * config, bottom sheet or subflow.
 */
@Model
data class UnifiedScannerScreen(
    val title: String?,
    val feedbackMessage: String?,
    val config: ConfigInfo?,
    val faqButton: Button,
    val bottomSheet: BottomSheet?,
    val subflow: String?,
)
