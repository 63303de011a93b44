/*
 * Turns the given NFC settings into one status event, either Redirect or Disabled. If the
 * "avoid_constraint_without_nfc_config" flag is on and NFC is reported off, it emits Disabled
 * without running the use case. Otherwise it runs the use case and stores the result in a static
 * slot on BankingStatusProviderImpl. It then calls the redirector and picks the event from the
 * result. On the Disabled path, the highest-priority constraint is sent to tracking first.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.banking

import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusEvent
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusMapper
import com.quanerex.android.nfcpayments.core.status.redirector.NfcRedirectorImpl
import com.quanerex.android.nfcpayments.core.status.tracker.NfcStatusTrackerImpl
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackFrequency
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackFrequencyLimiterImpl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NfcStatusEvent>.emitNfcStatus(
    source: BankingStatusProviderImpl,
    additionalStatusData: AdditionalStatusData,
) {
    // The flag defaults to false, so this shortcut applies only when the flag is on and
    // isNfcEnabled is exactly false.
    if (FeatureFlagChecker.isFeatureEnabled(
            "avoid_constraint_without_nfc_config",
            false,
        ) && additionalStatusData.isNfcEnabled == false
    ) {
        emit(NfcStatusEvent.Disabled)
        return
    }
    val result = source.useCase.execute(
        additionalStatusData.isNfcEnabled,
        additionalStatusData.isAiRecognitionEnabled,
        additionalStatusData.hasPassedInitialFlow,
    )

    // Each call overwrites this shared field, so it always holds the latest run's result.
    BankingStatusProviderImpl.lastBankingStatusResult = result

    (source.redirector as NfcRedirectorImpl).redirect()

    if (result.requiresRedirect) {
        emit(NfcStatusEvent.Redirect)
    } else {
        // An empty constraint list gives null, which skips tracking, but Disabled is still
        // emitted. With priorities 1 and 5, the priority-5 constraint is tracked.
        val lastItem = result.constraints.maxByOrNull { it.priority }
        val status = NfcStatusMapper.toName(NfcStatusEvent.Disabled)
        lastItem?.let { constraint ->
            val tracker = source.tracker as NfcStatusTrackerImpl
            val data = tracker.buildTrackData(status, constraint).toMutableMap()
            // Tracked at most once a day
            (tracker.limiter as TrackFrequencyLimiterImpl).track(
                "semaphore_status",
                data,
                TrackFrequency.DAILY,
            ) { data }
        }
        emit(NfcStatusEvent.Disabled)
    }
}
