/*
 * Bundles the display choices for one NFC pay screen in a data class that is compared by value.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.nfcpayments.payments.presentation.model.CaseScreenViewData

/**
 * Only caseData has no default; the defaults show the full header and hide the message, button and
 * subtitle.
 */
data class ScreenConfig(
    val caseData: CaseScreenViewData?,
    val videoResId: Int? = null,
    val showFullHeader: Boolean = true,
    val showMessage: Boolean = false,
    val showButton: Boolean = false,
    val showSubtitle: Boolean = false,
    val subtitle: String? = null,
    val messageColor: AndesMessageColor? = null,
)
