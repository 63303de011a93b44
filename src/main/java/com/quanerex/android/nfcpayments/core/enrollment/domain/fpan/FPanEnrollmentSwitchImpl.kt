/*
 * Holds an FpanRepository and a user id as public properties, exposing them through the FpanSource
 * interface.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.fpan

import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FpanRepository

internal class FPanEnrollmentSwitchImpl(
    val fPanEnrollmentSwitchRepository: FpanRepository,
    val userId: String
) : FpanSource {
    companion object
}
