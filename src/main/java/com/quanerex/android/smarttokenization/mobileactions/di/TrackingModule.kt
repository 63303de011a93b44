/*
 * Provides a Tracker2 built with a function reference instead of a ready BaseInfo2, so tracking
 * base info is read from the current session whenever Tracker2 invokes it. Empty session fields
 * are replaced with "not_provided" before they reach the tracker.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.ccapcommons.extensions.isStringOrNullNotQuoted
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringAdapter
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.core.track.model.BaseInfo2

internal object TrackingModule : DependencyModule() {

    val tracker = single<Tracker2> {
        Tracker2(
            ::createBaseInfoTracker,
            appMonitoring = AppMonitoringAdapter(appMonitoring = AppMonitoring)
        )
    }

    private fun createBaseInfoTracker(): BaseInfo2 {
        // The session is fetched again on every call, so later session changes show up in the next
        // BaseInfo2.
        val session = SessionModule.sessionRepository.get().getSession()
        // The asset id fills two positions, and privacy becomes "private" only when
        // isStringOrNullNotQuoted holds for userPrivacy.
        return BaseInfo2(
            "not_provided",
            session.assetId,
            session.experimentStatePrivacy.ifEmpty { "not_provided" },
            session.itemIdState.ifEmpty { "not_provided" },
            session.pictureIdState.ifEmpty { "not_provided" },
            if (session.userPrivacy.isStringOrNullNotQuoted()) "private" else "public",
            session.assetId,
            scopeFlowName = session.flowName,
        )
    }
}
