/*
 * Creates a MelidataTraceMetric backed by a new MelidataTracker on every invocation; nothing is
 * cached here.
 */
package com.quanerex.android.errorhandler.v2.di

import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.MelidataTraceMetric
import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.MelidataTracker

internal object MelidataTraceMetricFactory : () -> MelidataTraceMetric {
    override fun invoke(): MelidataTraceMetric = MelidataTraceMetric(MelidataTracker())
}
