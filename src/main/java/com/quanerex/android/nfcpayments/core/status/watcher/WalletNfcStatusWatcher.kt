/*
 * Tracks wallet NFC enrollment in a flow that starts at NotStarted and is written from two places.
 * registerObservers copies every value of the wallet watcher's status flow, and startEnrollment
 * writes the result of one enrollment run. Because both write the same flow, whichever write comes
 * last wins. NFC constraint events only ask the tap-and-pay validator to refresh and never change
 * the enrollment status.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.cardsnfcwallets.core.NfcStatusReporter
import com.quanerex.android.cardsnfcwallets.core.WalletNfcEnrollmentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.DefaultTapAndPayConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.messaging.NfcConstraintEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventListener
import com.quanerex.android.nfcpayments.core.status.watcher.wallet.WalletWatcher
import com.quanerex.android.nfcpayments.core.utils.scope.ModuleCoroutineScope
import com.quanerex.android.nfcpayments.core.utils.scope.SingleJobCustomCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WalletNfcStatusWatcher(
    private val walletNfcStatusProvider: WalletWatcher,
    private val coroutineLauncher: ModuleCoroutineScope,
    private val nfcActivatedConstraintValidator: NfcActivatedConstraintValidator,
    private val tapAndPayAppValidator: DefaultTapAndPayConstraintValidator
) : NfcEventListener<NfcConstraintEvent>,
    NfcStatusReporter {

    private val status = MutableStateFlow<WalletNfcEnrollmentStatus>(WalletNfcEnrollmentStatus.NotStarted)

    private var observerJob: Job? = null

    fun registerObservers() {
        // Calling this twice starts a second collector and drops the reference to the first job,
        // which keeps running.
        observerJob = coroutineLauncher.launch {
            walletNfcStatusProvider.status.collect { status.value = it }
        }
    }

    fun startEnrollment() {
        (coroutineLauncher as SingleJobCustomCoroutineScope).customLaunch {
            status.value = walletNfcStatusProvider.startEnrollment()
        }
    }

    override fun onEvent(event: NfcConstraintEvent) {
        refreshDefaultService()
    }

    private fun refreshDefaultService() {
        // Uses plain launch, so refreshes from events that arrive close together can run at the
        // same time.
        coroutineLauncher.launch {
            tapAndPayAppValidator.refresh()
        }
    }

    companion object
}
