package com.quanerex.android.errorhandler.v2.utils.metrics.melidata

import com.quanerex.android.errorhandler.v2.utils.metrics.MetricsReporter
import com.quanerex.android.errorhandler.v2.utils.metrics.models.ErrorMetricsModel
import com.quanerex.android.melidata.MeliDataTracker

/**
 * Reports error metrics as melidata event tracks, one per metric, with the data the factory makes
 * of it.
 */
class MelidataMetrics(
    private val traceModelFactory: TraceModelFactory
) : MetricsReporter {

    fun track(path: String, models: List<ErrorMetricsModel>) {
        models.forEach { model ->
            MeliDataTracker.trackEvent(path)
                .withData(traceModelFactory.toTrackData(model))
                .send()
        }
    }
}
