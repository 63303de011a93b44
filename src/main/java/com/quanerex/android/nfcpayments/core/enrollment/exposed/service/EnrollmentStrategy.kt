/*
 * A single-method contract that runs an enrollment and emits NfcEnrollmentWithStateResponse values
 * into the given collector. Being a fun interface, it accepts a lambda.
 */
package com.quanerex.android.nfcpayments.core.enrollment.exposed.service

import android.content.Context
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import kotlinx.coroutines.flow.FlowCollector

fun interface EnrollmentStrategy {
    suspend fun enroll(
        collector: FlowCollector<NfcEnrollmentWithStateResponse>,
        context: Context,
        enrollmentManager: EnrollmentManager,
        userId: String,
        profileId: String,
        from: String
    )
}
