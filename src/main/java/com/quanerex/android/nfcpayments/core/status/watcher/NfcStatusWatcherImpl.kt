/*
 * Publishes NFC payment readiness as a state flow that starts at NotReady. The first updateStatus
 * call stores the status data, subscribes the banking listener to button clicks when a feature
 * flag is on, and runs a status check. It then starts collectors that recheck whenever the antenna
 * validator or the banking watcher emits. refresh and onEvent rerun the check with the last stored
 * data, and stop cancels only the banking collector.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.BankingPaymentStatusListener
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.NfcBankingStatusSubscriber
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.messaging.NfcConstraintEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventListener
import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus
import com.quanerex.android.nfcpayments.core.status.watcher.banking.BankingWatcher
import com.quanerex.android.nfcpayments.core.utils.scope.ModuleCoroutineScope
import com.quanerex.android.nfcpayments.core.utils.scope.SingleJobCustomCoroutineScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NfcStatusWatcherImpl(
    private val bankingStatusObserver: BankingWatcher,
    private val nfcActivatedConstraintValidator: NfcActivatedConstraintValidator,
    private val coroutineLauncher: ModuleCoroutineScope,
    private val nfcButtonClickSubscriber: BankingPaymentStatusListener,
) : StatusWatcher, NfcEventListener<NfcConstraintEvent> {

    private val _status: MutableStateFlow<NfcStatus> = MutableStateFlow(NfcStatus.NotReady)
    /**
     * Stays null until updateStatus runs, so refresh does nothing before then.
     */
    private var statusData: AdditionalStatusData? = null
    /**
     * Holds only the most recent banking collector; each updateStatus call overwrites the
     * reference.
     */
    private var observerJob: Job? = null

    override fun getStatus(): StateFlow<NfcStatus> = _status

    override fun updateStatus(additionalStatusData: AdditionalStatusData) {
        statusData = additionalStatusData
        // The unchecked cast throws ClassCastException if the injected listener is not an
        // NfcBankingStatusSubscriber, even when the flag is off.
        val subscriber = nfcButtonClickSubscriber as NfcBankingStatusSubscriber
        if (FeatureFlagChecker.isFeatureEnabled("nfc_quick_win_payment", false)) {
            DataDispatcher.subscribe("nfc_button_click", subscriber)
        }
        checkStatusChanges(additionalStatusData)
        observeAntennaState(additionalStatusData)
        registerObservers()
    }

    override fun refresh() {
        statusData?.let { checkStatusChanges(it) }
    }

    override fun stop() {
        observerJob?.cancel()
    }

    override fun onEvent(event: NfcConstraintEvent) {
        refresh()
    }

    // Replaces any previous status check still running.
    private fun checkStatusChanges(additionalStatusData: AdditionalStatusData) {
        (coroutineLauncher as SingleJobCustomCoroutineScope).customLaunch {
            // Assigning an equal value to a StateFlow emits nothing, so collectors see only real
            // status changes.
            _status.value = bankingStatusObserver.getStatus(additionalStatusData)
        }
    }

    private fun observeAntennaState(additionalStatusData: AdditionalStatusData) {
        coroutineLauncher.launch {
            // Each antenna emission rechecks with the data captured when this collector started,
            // not with later data from refresh.
            nfcActivatedConstraintValidator.getStatus().collect {
                checkStatusChanges(additionalStatusData)
            }
        }
    }

    private fun registerObservers() {
        observerJob = coroutineLauncher.launch {
            bankingStatusObserver.observe().collect { refresh() }
        }
    }

    companion object {
        /**
         * Volatile makes a write to this field visible to other threads right away.
         */
        @Volatile
        internal var instance: NfcStatusWatcherImpl? = null
    }
}
