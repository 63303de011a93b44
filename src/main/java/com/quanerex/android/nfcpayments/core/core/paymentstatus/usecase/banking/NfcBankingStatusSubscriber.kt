/*
 * Reacts to status events delivered as a Bundle. On "not_ready" it reads the latest banking status
 * result, bumps a stored per-constraint counter for the top-priority invalid constraint (unless
 * any invalid constraint has negative priority), then sends a screen-tracking event for that
 * top-priority constraint. On "ready" it launches work on the injected coroutine scope.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigRepository
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.core.status.tracker.NfcStatusTracker
import com.quanerex.android.nfcpayments.core.status.tracker.StatusTracker
import com.quanerex.android.nfcpayments.core.status.watcher.banking.BankingStatusProviderImpl
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.getInt
import com.quanerex.android.nfcpayments.core.utils.putValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listener for NFC banking status changes.
 */
class NfcBankingStatusSubscriber(
    private val semaphoreConfigurationRepository: SemaphoreConfigRepository,
    private val coroutineScope: CoroutineScope,
    private val bankingTracker: StatusTracker,
) : BankingPaymentStatusListener{

    /**
     * Handles an NFC status event. When the status is not ready, the access counter of the
     * highest priority invalid constraint is increased (unless a negative priority constraint
     * is present) and the tap is tracked; when it is ready, the ready status is handled.
     *
     * @param bundle Bundle containing the event data.
     */
    override fun onEvent(bundle: Bundle) {
        // A missing key yields the empty default, which matches neither branch, so the event is
        // ignored.
        val status = bundle.getString("nfc_status", "")
        if (status == "not_ready") {
            val anyLowPriorityConstraint =
                BankingStatusProviderImpl.getLastResult()?.invalidConstraints?.any {
                    it.getReadinessCheckPriority() < 0
                }
            // The null check treats a missing last result or missing invalid-constraint list like
            // "no negative priority". For priorities [2, 5] the counter is bumped; for [-1, 5] it
            // is skipped.
            if (anyLowPriorityConstraint != true) {
                val nonLowPriorityInvalidConstraint =
                    BankingStatusProviderImpl.getLastResult()?.invalidConstraints?.maxByOrNull {
                        it.getReadinessCheckPriority()
                    }
                if (nonLowPriorityInvalidConstraint != null) {
                    val invalidConstraintName = nonLowPriorityInvalidConstraint.getName()
                    // The repository must be a SemaphoreConfigurationLocalRepository, since any
                    // other implementation makes this cast throw ClassCastException.
                    val storage =
                        (semaphoreConfigurationRepository as SemaphoreConfigurationLocalRepository).storage
                    // Each constraint name gets its own key, so each constraint keeps a separate
                    // tap count.
                    val key = "nfc_button_access_counter_$invalidConstraintName"
                    val currentCount = storage.getInt(key)
                    storage.putValue(key, currentCount + 1)
                }
            }
            // This is computed apart from the counter branch, so a tap is tracked even when a
            // negative-priority constraint blocked the counter. For [-1, 5] the priority-5
            // constraint is reported.
            val maxPriorityInvalidConstraint =
                BankingStatusProviderImpl.getLastResult()?.invalidConstraints?.maxByOrNull {
                    it.getReadinessCheckPriority()
                }
            if (maxPriorityInvalidConstraint != null) {
                // The tracker must be an NfcStatusTracker, or this cast throws.
                val trackingData = (bankingTracker as NfcStatusTracker).buildAnalyticsData(
                    status,
                    maxPriorityInvalidConstraint,
                )
                NfcTracker.trackScreen("/cards/nfc/banking/status/semaphore_tap", trackingData)
            }
        }
        else if (status == "ready") {
            handleReadyStatus()
        }
    }

    private fun handleReadyStatus() {
        coroutineScope.launch {
        }
    }

    override fun engineClass(): Class<BaseEventDispatcher<*, *>> =
        BaseEventDispatcher::class.java

    override fun threadMode(): ThreadMode =
        ThreadMode.CALLER

    companion object {
        const val INITIAL_COUNTER = 0
    }
}
