/*
 * Runs the enrollment steps built for the given data, card and context in list order, and reports
 * the first state that halts enrollment.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.model.CardInfo2 as CardInfo
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentData
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentState

class NfcEnrollmentProcessorImpl(
    private val enrollmentProcessListProvider: EnrollmentProcessor
) {

    suspend fun processEnrollment(
        enrollmentData: EnrollmentData,
        cardInfo: CardInfo,
        context: Context
    ): EnrollmentState {
        val enrollmentProcessList = enrollmentProcessListProvider.obtainProcessList(enrollmentData, cardInfo, context)
        enrollmentProcessList.forEach {
            // Idle or Processing stops the loop and is returned at once; null and every other
            // state let the next step run.
            when (val result = it.execute()) {
                EnrollmentState.Idle,
                EnrollmentState.Processing -> return result
                else -> { /* Continue to the next process. */ }
            }
        }

        // Also reached when the list is empty.
        return EnrollmentState.Completed
    }
}
