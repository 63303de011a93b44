/*
 * Keeps tracking additional info and session state in step with a flow-metrics flag: journey and
 * sub-flow ids are written only when metrics are enabled, and clearing the session also drops that
 * info. The stack-cleaning decision reads a separate remote feature flag.
 */
package com.quanerex.android.instore.core.tracking.flow

import android.app.Activity
import com.quanerex.android.instore.core.navigation.NavigationContract
import com.quanerex.android.instore.core.navigation.NavigationFeatureFlags
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoContract
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.session.SessionInfoSourceImpl
import com.quanerex.android.instore.session.SessionObserver
import com.quanerex.android.instore.session.SessionRepositoryImpl

class EntryFlowController(
    private val cleanSessionInfoUseCase: SessionObserver,
    private val provider: TrackAdditionalInfoContract,
    private val flowDetailMetricsFlag: TrackingFlowStep,
    private val navigationFlag: NavigationContract
) : TrackingFlowObserver {

    override fun clearTrackAdditionalInfo() {
        if (flowDetailMetricsFlag.isFlowMetricsEnabled()) {
            provider.additionalInfo = null
        }
    }

    override fun clearSession() {
        ((cleanSessionInfoUseCase as SessionInfoSourceImpl).sessionRepository as SessionRepositoryImpl).sessionInfo = null
        // The session is cleared unconditionally, but the additional info is cleared only when
        // flow metrics are enabled.
        clearTrackAdditionalInfo()
    }

    override fun applyEntryFlowData(entryFlowData: EntryFlowData) {
        if (flowDetailMetricsFlag.isFlowMetricsEnabled()) {
            // A null journey id is stored as "not_apply".
            provider.getOrCreateAdditionalInfo().journeyId = entryFlowData.journeyId ?: "not_apply"
        }
    }

    override fun applySubFlowId(info: TrackingInfo?) {
        // The first let yields null when metrics are off, so nothing is written; a missing or
        // non-string "sub_flow_id" becomes "not_specified".
        info?.wellKnownEntries?.let { entries ->
            if (flowDetailMetricsFlag.isFlowMetricsEnabled()) entries else null
        }?.let { value ->
            provider.getOrCreateAdditionalInfo().checkoutSubFlowId = value["sub_flow_id"] as? String ?: "not_specified"
        }
    }

    override fun updateTrackingEnabled() {
        // This creates the additional info even when metrics are off, storing false.
        provider.getOrCreateAdditionalInfo().shouldTrack = flowDetailMetricsFlag.isFlowMetricsEnabled()
    }

    override fun shouldCleanStack(code: Int, qrDynamicId: String?): Boolean {
        val featureFlag = navigationFlag as NavigationFeatureFlags
        // For example, the flag on, "abc" and RESULT_OK give true, while a blank id or
        // RESULT_CANCELED gives false.
        return featureFlag.featureFlagChecker.isFeatureEnabled(
            featureFlag.context,
            "is_instore_pix_clean_stack_fix_enabled",
            false
        ) && !qrDynamicId.isNullOrBlank() && code != Activity.RESULT_CANCELED
    }
}
