/*
 * Mirrors a device NFC status watcher into a state flow that other code can read. Starting
 * replaces any previous watcher and collecting job, seeds the new watcher with the extra status
 * data, launches collection in the caller's scope, then asks the watcher to refresh. Stopping
 * tears down the same pair. Errors in either call are logged, and a failed start also resets the
 * status to NotReady.
 */
package com.quanerex.android.mp_home.home.data.nfc

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus
import com.quanerex.android.nfcpayments.core.status.watcher.StatusWatcher
import com.quanerex.android.nfcpayments.core.status.watcher.factory.NfcWatcherFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class NfcStatusManager(
    private val nfcStatusWatcherProvider: NfcStatusWatcherProvider
) : NfcListener {
    /**
     * Kept so a later start or stop can release the current watcher and its collector.
     */
    private var statusWatcher: StatusWatcher? = null
    private var monitoringJob: Job? = null
    /**
     * Whether the device supports NFC, as the home screen reports it; sent with the home request.
     */
    var isNfcAvailable: Boolean = false

    /**
     * Stays NotReady until a watcher emits, and again after a failed start.
     */
    val statusFlow: MutableStateFlow<NfcStatus> = MutableStateFlow(NfcStatus.NotReady)

    fun startNfcStatusMonitoring(
        coroutineScope: CoroutineScope,
        additionalStatusData: AdditionalStatusData
    ) {
        runCatching {
            // The old collector is cancelled first, so the old watcher can no longer write into
            // the status flow.
            monitoringJob?.cancel()
            monitoringJob = null
            statusWatcher?.stop()
            statusWatcher = null

            val newWatcher = NfcWatcherFactory().getNfcStatusWatcher(nfcStatusWatcherProvider.applicationContext)
            newWatcher.updateStatus(additionalStatusData)
            statusWatcher = newWatcher

            monitoringJob = coroutineScope.launch {
                newWatcher.status.collect {
                    statusFlow.value = it
                }
            }
            // The refresh is requested only after the collector has been launched.
            newWatcher.refresh()
        }.onFailure {
            AppMonitoring.logs.e("mp-home | Failed to start NFC status monitoring: $it")
            statusFlow.value = NfcStatus.NotReady
        }
    }

    fun stopMonitoring() {
        // A failure here is only logged, and the status flow keeps its last value.
        runCatching {
            monitoringJob?.cancel()
            monitoringJob = null
            statusWatcher?.stop()
            statusWatcher = null
        }.onFailure {
            AppMonitoring.logs.e("mp-home | Failed to stop NFC status monitoring: $it")
        }
    }
}
