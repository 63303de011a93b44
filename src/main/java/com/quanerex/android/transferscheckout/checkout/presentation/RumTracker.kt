/*
 * Reports checkout monitoring data by marking the main span as failed and recording a strategy
 * action through the presenter's RUM service.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import com.google.android.gms.internal.mlkit_vision_common.V2
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.transfers_components.presentation.ComponentMonitor

internal class RumTracker(private val presenter: ComponentMonitor?) {
    private var mainSpan: AMSpan? = null
    private var secondarySpan: AMSpan? = null
    private var tertiarySpan: AMSpan? = null
    private var quaternarySpan: AMSpan? = null

    /**
     * The exception is attached before finish so that the closed span carries it. Both calls are
     * skipped while mainSpan is null.
     */
    fun endWithError(exception: Exception) {
        mainSpan?.setException(exception)
        mainSpan?.finish()
    }

    fun trackStrategy(strategyName: String?, journeyId: String?) {
        // Nothing is recorded if the presenter or its rum is null. Each value passes through V2.d
        // with "unknown".
        presenter?.rum?.recordAction(
            CustomAction(
                "transfers.checkout.strategy",
                mapOf(
                    "strategy_name" to V2.d(strategyName, UNKNOWN_STRING),
                    "journey_id" to V2.d(journeyId, UNKNOWN_STRING),
                ),
            ),
        )
    }

    private companion object {
        const val UNKNOWN_STRING = "unknown"
    }
}
