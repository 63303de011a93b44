/*
 * Turns wallet NFC enrollment states and boolean NFC status flows into Flox events. Last seen
 * values are kept in Flox storage, so events fire on a change rather than on every emission. The
 * enrollment handler reads and writes a stored retry counter and the last enrollment status. The
 * two observers collect status flows and hand each value to the boolean persister. Events come
 * from the brick's CardsNfcInActivationEventData; any other payload type makes every event lookup
 * null.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsnfcwallets.commons.flox.events.cardsnfcinactivationevent.CardsNfcInActivationEventData
import com.quanerex.android.cardsnfcwallets.core.WalletNfcEnrollmentStatus
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.nfcpayments.core.status.watcher.StatusChangeFlow
import com.quanerex.android.nfcpayments.core.status.watcher.StatusUpdateFlow
import com.quanerex.android.nfcpayments.core.status.watcher.WalletNfcStatusWatcher
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NfcCardCoordinator(
    private val flox: Flox,
    private val nfcStatusManager: NfcStatusManager,
    private val nfcEnrollmentManager: NfcEnrollmentManager,
) {

    //region Enrollment Status Handler

    suspend fun handleEnrollmentStatusChange(
        data: NfcCardBrickData,
        currentStatus: WalletNfcEnrollmentStatus,
    ) {
        val eventData = data.event?.data as? CardsNfcInActivationEventData
        // These strings are saved and compared against the stored last status, so renaming one
        // makes the next emission look like a transition.
        val statusString = when (currentStatus) {
            WalletNfcEnrollmentStatus.NotStarted -> "not_started"
            WalletNfcEnrollmentStatus.InProgress -> "in_progress"
            WalletNfcEnrollmentStatus.Finished -> "finished"
            WalletNfcEnrollmentStatus.Failed -> "failed"
        }

        when (currentStatus) {
            WalletNfcEnrollmentStatus.NotStarted -> {
                nfcEnrollmentManager.saveEnrollmentStatus(statusString)
                val shouldFire = nfcEnrollmentManager.shouldFireEnrollment()
                if (shouldFire) {
                    val reauthEvent = eventData?.reauthEvent
                    // A reauth event from the payload takes precedence; without one, handleReAuth
                    // runs in the activity's lifecycle scope, and nothing runs when there is no
                    // activity.
                    if (reauthEvent != null) {
                        flox.performEvents(reauthEvent)
                    } else {
                        flox.safeActivity?.lifecycleScope?.launch { handleReAuth(flox) }
                    }
                }
            }

            WalletNfcEnrollmentStatus.InProgress -> {
                val lastStatus = nfcEnrollmentManager.flox.storage.read(KEY_LAST_STATUS_ENROLLMENT)?.toString()
                // Repeated InProgress emissions act once: only the first after a different status
                // clears the retry counter and fires the success events.
                if (lastStatus != statusString) {
                    nfcEnrollmentManager.flox.storage.write(KEY_MAX_RETRY, null)
                    flox.performEvents(eventData?.onSuccessEvents)
                    nfcEnrollmentManager.saveEnrollmentStatus(statusString)
                }
            }

            WalletNfcEnrollmentStatus.Finished -> {
                // Finished seeds the retry counter from data.maxRetry only when none is stored, so
                // an existing count is kept.
                val maxRetry = nfcEnrollmentManager.flox.storage.read(KEY_MAX_RETRY)?.toString()?.toInt()
                if (maxRetry == null) {
                    nfcEnrollmentManager.flox.storage.write(KEY_MAX_RETRY, data.maxRetry)
                }
                nfcEnrollmentManager.saveEnrollmentStatus(statusString)
            }

            WalletNfcEnrollmentStatus.Failed -> {
                val lastStatus = nfcEnrollmentManager.flox.storage.read(KEY_LAST_STATUS_ENROLLMENT)?.toString()
                // Failed acts only on a transition and only when a counter exists. A counter of 3
                // fires onFailureEvents, while 0 or below resets it to data.maxRetry and fires
                // onErrorEvents. With no counter nothing is saved, so the next Failed still counts
                // as new.
                if (lastStatus != statusString) {
                    val maxRetry = nfcEnrollmentManager.flox.storage.read(KEY_MAX_RETRY)?.toString()?.toInt()
                    if (maxRetry != null) {
                        if (maxRetry > 0) {
                            flox.performEvents(eventData?.onFailureEvents)
                        } else {
                            nfcEnrollmentManager.flox.storage.write(KEY_MAX_RETRY, data.maxRetry)
                            flox.performEvents(eventData?.onErrorEvents)
                        }
                        nfcEnrollmentManager.saveEnrollmentStatus(statusString)
                    }
                }
            }
        }
    }

    //endregion

    //region Boolean Status Persister

    fun persistStatusAndNotify(
        data: NfcCardBrickData,
        currentStatus: Boolean?,
        statusKey: String,
    ) {
        val eventData = data.event?.data as? CardsNfcInActivationEventData
        // A null read becomes the string "null", which toBoolean reads as false, so a first true
        // fires the events and a first false does not.
        val lastStatus = nfcStatusManager.flox.storage.read(statusKey).toString().toBoolean()
        // Example: with true stored, a current value of false fires the success events and stores
        // false; a null current value is ignored.
        if (currentStatus != null && lastStatus != currentStatus) {
            flox.performEvents(eventData?.onSuccessEvents)
            nfcStatusManager.flox.storage.write(statusKey, currentStatus)
        }
    }

    //endregion

    //region Status Observers

    suspend fun observeAntennaStatus(data: NfcCardBrickData) {
        nfcStatusManager.initializeAntennaStatus()
        val wallet = nfcStatusManager.walletWatcher as WalletNfcStatusWatcher? ?: return
        // stateIn with only a scope suspends until the first value arrives, and the resulting
        // StateFlow skips repeated values. Collecting it never completes, so this call suspends
        // until its coroutine is cancelled.
        StatusChangeFlow(wallet.nfcActivatedConstraintValidator.statusFlow())
            .stateIn(wallet.coroutineLauncher)
            .collect {
                persistStatusAndNotify(data, it, KEY_ANTENNA_STATUS)
            }
    }

    /**
     * Same pattern as the antenna observer, using the tapAndPayAppValidator flow and its own
     * storage key.
     */
    suspend fun observeDefaultServiceStatus(data: NfcCardBrickData) {
        nfcStatusManager.initializeDefaultServiceStatus()
        val wallet = nfcStatusManager.walletWatcher as WalletNfcStatusWatcher? ?: return
        StatusUpdateFlow(wallet.tapAndPayAppValidator.statusFlow())
            .stateIn(wallet.coroutineLauncher)
            .collect {
                persistStatusAndNotify(data, it, KEY_DEFAULT_SERVICE_STATUS)
            }
    }

    //endregion

    private companion object {
        const val KEY_LAST_STATUS_ENROLLMENT = "cards_nfc_last_status_enrollment"
        const val KEY_MAX_RETRY = "cards_nfc_max_retry"
    }
}
