/*
 * Sends a single render-time measurement for one SDUI component to the telemetry dispatcher, using
 * a duration the caller has already computed.
 */
package com.quanerex.android.advertising_atom.atom.sdui.presentation

import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent
import com.quanerex.android.advertising_atom.atom.sdui.domain.usecase.SDUITelemetryDispatcher

class SDUIRenderTrackerOnFirstRender(
    private val dispatcher: SDUITelemetryDispatcher,
    private val component: SDUIComponent,
    private val totalMs: Long,
) {
    suspend operator fun invoke() {
        // Each call dispatches again, so invoking twice reports the metric twice.
        dispatcher.dispatch(
            component = component,
            metricName = "render_time_ms",
            elapsedMs = totalMs,
        )
    }
}
