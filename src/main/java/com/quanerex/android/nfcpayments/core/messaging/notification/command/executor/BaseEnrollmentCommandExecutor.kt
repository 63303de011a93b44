/*
 * Starts an on-demand enrollment and watches for it to finish. startEnrollment tracks the screen,
 * launches a coroutine on the scope that subscribes this executor to the NFC event publisher,
 * cancels the enrollment manager's current work and enqueues a new enrollment. Events then reach
 * onEvent: a TokenizationCompletedEvent tracks success and cancels the listening job, and any
 * other event is only logged.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.messaging.NfcConstraintEvent
import com.quanerex.android.nfcpayments.core.messaging.TokenizationCompletedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.INfcEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventListener
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.DeviceProfileIdProvider
import com.quanerex.android.nfcpayments.core.utils.scope.SingleJobCustomCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseEnrollmentCommandExecutor(
    val enrollmentManager: EnrollmentManager,
    val userId: String,
    val scope: CoroutineScope = SingleJobCustomCoroutineScope(CoroutineScope(Dispatchers.Main))
) : CommandExecutor,
    NfcEventListener {

    /**
     * Set only by startEnrollment, so startEnrollment must run before a TokenizationCompletedEvent
     * reaches onEvent, which reads this job.
     */
    lateinit var listenConstraintJob: Job

    fun startEnrollment(source: String?) {
        NfcTracker.trackScreen("/cards/nfc/enrollment/ondemand", null)

        // Listen for constraint events until the tokenization completes
        listenConstraintJob = scope.launch {
            NfcListenableEventPublisher.subscribeOnIo(this@BaseEnrollmentCommandExecutor)
        }
        enrollmentManager.cancelWork()

        enrollmentManager.enqueueEnrollment(
            userId = userId,
            deviceProfileId = DeviceProfileIdProvider.getShortDeviceProfileId(),
            source = source ?: "on_demand",
            null
        )
    }

    override fun onEvent(event: INfcEvent) {
        // An event that is not an NfcConstraintEvent makes this cast throw ClassCastException.
        onEvent(event = event as NfcConstraintEvent)
    }

    open fun onEvent(event: NfcConstraintEvent) {
        when (event) {
            is TokenizationCompletedEvent -> {
                NfcTracker.trackScreen("/cards/nfc/enrollment/ondemand/success", null)
                // Cancels the coroutine launched in startEnrollment that called subscribeOnIo.
                listenConstraintJob.cancel()
            }
            else -> Log.debug("BaseEnrollmentCommandExecutor", "event: $event")
        }
    }
}
