package com.quanerex.android.nfcpayments.core.enrollment.domain.repository

import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DigitizationService

/**
 * Repository that holds a [DigitizationService] implementation.
 *
 * @param digitizationService Implementation of the digitization service.
 */
internal class DigitizationRepository(
    private val digitizationService: DigitizationService
) {
    /** The service the enrollment's digitization step digitizes through. */
    val dataSource: DigitizationService
        get() = digitizationService
}
