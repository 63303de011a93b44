/*
 * Wraps a row's view-building lambda so that start and finish tracking events bracket the build
 * when the row type has a span and the trace flag is on.
 */
package com.quanerex.android.congrats.model.row

import androidx.fragment.app.Fragment
import com.quanerex.android.congrats.di.DependencyProvider
import com.quanerex.android.congrats.internal.datasource.TrackingSpan
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.Serializable

/**
 * Builds the row's view, reporting a trace span around it when the row type has one
 * and trace reporting is enabled.
 */
internal fun <T> BodyRow.mapToViewWithSpan(
    fragment: Fragment,
    startMetadata: Map<String, Serializable>? = null,
    finishMetadata: Map<String, Serializable>? = null,
    mapToViewBlock: (fragment: Fragment) -> T
): T {

    val span = type.span

    // Both conditions must hold; otherwise the block runs with no tracking and no data-source
    // lookup.
    return if(span != null && FeatureFlagChecker.isFeatureEnabled("ccap_feedback_screen_traces_report_enabled", false)) {
        val dataSource = DependencyProvider.getDataSource()

        dataSource.trackWithDetails(
            span,
            startMetadata,
            TrackingSpan.FeedbackScreenLifecycle
        )
        // The build runs between the two tracking calls, so the span covers only view
        // construction; if the block throws, no finish event is sent.
        val view = mapToViewBlock(fragment)
        dataSource.trackEvent(span, finishMetadata)

        view
    }
    else {
        mapToViewBlock(fragment)
    }
}
