/*
 * Maps a domain processing status to the screen Status. CASHOUT_WITHDRAWN becomes SUCCESS,
 * RESULT_TIMEOUT becomes PENDING, and both invalid errors become ERROR_QR. Every other value falls
 * to REJECTED, so WARNING is never produced here.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.mapper

import com.quanerex.android.cash_rails.business_component.processing.domain.model.StatusProcessingDomain
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status

internal fun StatusProcessingDomain.toStatus(): Status = when (this) {
    StatusProcessingDomain.CASHOUT_WITHDRAWN -> Status.SUCCESS
    StatusProcessingDomain.RESULT_TIMEOUT -> Status.PENDING
    StatusProcessingDomain.ERROR_QR_INVALID,
    StatusProcessingDomain.ERROR_INVALID -> Status.ERROR_QR
    else -> Status.REJECTED
}
