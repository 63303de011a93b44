/*
 * Bundles what a message needs: whether it shows, its top spacing, its text, an optional color and
 * an optional button.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.nfcpayments.payments.presentation.model.ButtonViewData

/**
 * Only messageColor has a default, which is null.
 */
internal data class CaseMessageConfig(
    val showMessage: Boolean,
    val messageTopSpacing: Dp,
    val messageText: String,
    val messageColor: AndesMessageColor? = null,
    val messageButton: ButtonViewData?
)
