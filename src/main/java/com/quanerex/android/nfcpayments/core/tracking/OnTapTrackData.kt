package com.quanerex.android.nfcpayments.core.tracking

import com.quanerex.android.nfcpayments.core.newpayment.tracker.TapStatus
import com.quanerex.android.nfcpayments.core.newpayment.tracker.TapType

/**
 * Data class to hold tap tracking information
 */
data class OnTapTrackData(
    val tapType: TapType,
    val from: String? = "tap",
    val status: TapStatus = TapStatus.SUCCESS,
    val additionalInfo: String? = null,
    val currency: String = ""
)
