/*
 * Order statuses; the poll loop maps an uppercased status string onto these constant names.
 */
package com.quanerex.android.cashout.domain.qrprocessing.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class StatusProcessingCashout {
    CASHOUT_WITHDRAWN, PENDING, REJECTED, RESULT_TIMEOUT
}
