/*
 * Builds the session tracker for mobile actions by registering a Tracker2 whose base info comes
 * from the current session in SessionModule's repository. The tracker gets the info builder as a
 * function, so session data is read only when Tracker2 calls it.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringAdapter
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.core.track.model.BaseInfo2
import com.quanerex.android.smarttokenization.mobileactions.domain.SessionRepository

internal object TrackingModule : DependencyModule() {

    val tracker = single<Tracker2> {
        // Passing the function reference rather than its result means the session lookup runs on
        // each call from Tracker2, not once when this instance is created.
        Tracker2(
            ::createBaseInfoTracker,
            appMonitoring = AppMonitoringAdapter(appMonitoring = AppMonitoring)
        )
    }

    /**
     * The first argument is always the literal "not_provided"; sessionId, checkoutSessionId and
     * flowType pass through unchanged, with no empty-value fallback.
     */
    private fun createBaseInfoTracker(): BaseInfo2 {
        // Resolves the repository from SessionModule on every call, so it must be registered
        // before tracking info is built.
        val session = SessionModule.sessionRepository.get<SessionRepository>().getSession()
        // Empty session fields become "not_provided"; the key type says whether the session
        // started with a CVV ("security_code") or relies on the ESC ("esc").
        return BaseInfo2(
            "not_provided",
            session.sessionId,
            session.flowId.ifEmpty { "not_provided" },
            session.productId.ifEmpty { "not_provided" },
            session.checkoutId.ifEmpty { "not_provided" },
            if (session.cvv.isNullOrEmpty()) "esc" else "security_code",
            session.deviceProfileId.ifEmpty { "not_provided" },
            checkoutSessionId = session.checkoutSessionId,
            scopeFlowName = session.flowType,
        )
    }
}
