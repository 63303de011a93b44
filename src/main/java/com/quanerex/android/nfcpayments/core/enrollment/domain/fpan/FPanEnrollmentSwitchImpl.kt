/*
 * Pairs an FpanRepository with one userId as an FpanSource; its body declares only an empty
 * companion object.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.fpan

import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FpanRepository

internal class FPanEnrollmentSwitchImpl(
    private val fPanEnrollmentSwitchRepository: FpanRepository,
    private val userId: String
) : FpanSource {
    companion object
}
