package com.quanerex.android.nfcpayments.core.enrollment.tracker

import com.quanerex.android.nfcpayments.core.utils.filters.ConnectionInfoFilter
import com.quanerex.android.nfcpayments.core.utils.filters.DataFilter
import com.quanerex.android.nfcpayments.core.wrapper.CdcvmWrapperPlaceholder

/**
 * Implementation of the EnrollmentEventListener interface.
 *
 * @property cardEnrollmentServiceWrapper - The CdcvmWrapperPlaceholder instance.
 * @property sensitiveInformationFilter - The DataFilter instance to filter messages.
 */
class EnrollmentTracker(private val cardEnrollmentServiceWrapper: CdcvmWrapperPlaceholder = CdcvmWrapperPlaceholder(),
                        val sensitiveInformationFilter: DataFilter = ConnectionInfoFilter()
) : EnrollmentEventListener {
}
