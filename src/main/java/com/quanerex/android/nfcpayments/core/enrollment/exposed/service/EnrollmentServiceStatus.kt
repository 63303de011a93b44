/*
 * Builds a cold flow that passes the enrollment work for the signed-in user to the injected
 * strategy, together with the device's short profile id. The flow produces nothing if either the
 * user id or the profile id is null. Its body runs on the dispatcher's io context, and consecutive
 * duplicate responses are suppressed.
 */
package com.quanerex.android.nfcpayments.core.enrollment.exposed.service

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.utils.DispatcherProvider
import com.quanerex.android.nfcpayments.core.utils.profiling.DeviceProfileIdProvider
import com.quanerex.android.nfcpayments.core.utils.profiling.Profiler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged

class EnrollmentServiceStatus(
    private val context: Context,
    private val enrollmentManager: EnrollmentManager = EnrollmentManager(),
    private val dispatcher: DispatcherProvider,
    private val profilingFacade: Profiler = DeviceProfileIdProvider.instance,
    private val tokenReadyValidator: TokenReadyValidator = TokenReadyValidator.getInstance(context),
    private val tokenActiveValidator: CardActiveConstraintValidator = CardActiveConstraintValidator.getInstance(context),
    private val enrollmentStrategy: EnrollmentStrategy
) {

    /**
     * Observe the status of the enrollment within the coroutine of the dispatcher.
     */
    fun observeEnrollmentStatus(from: String): Flow<NfcEnrollmentWithStateResponse> {
        // The user id is read once, when the flow is built
        val userId = AuthenticationFacade.getUserId()
        // Each collection runs this block anew, but always with the user id captured above;
        // distinctUntilChanged removes only repeats that arrive back to back, so A, A, B yields A,
        // B.
        return (flow {
            userId?.also {
                handleEnrollment(userId = it, from = from, strategy = enrollmentStrategy)
            }
        }).distinctUntilChanged().flowOn(dispatcher.io())
    }

    private suspend fun FlowCollector<NfcEnrollmentWithStateResponse>.handleEnrollment(
        userId: String,
        from: String,
        strategy: EnrollmentStrategy
    ) {
        // The receiver collector is passed to the strategy so that it emits straight into this
        // flow; with no profile id the strategy is skipped and the flow completes empty.
        profilingFacade.getShortDeviceProfileId()?.also { profileId ->
            strategy.enroll(
                collector = this,
                context = context,
                enrollmentManager = enrollmentManager,
                userId = userId,
                profileId = profileId,
                from = from
            )
        } ?: Log.a(TAG)
    }

    companion object {
        private const val TAG = "EnrollmentServiceStatus"
    }
}
