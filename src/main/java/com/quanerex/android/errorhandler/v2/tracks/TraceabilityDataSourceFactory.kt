/*
 * Supplies the TraceabilityDataSource interface by constructing a new TraceabilityDataSourceImpl
 * on each call, so callers see only the interface.
 */
package com.quanerex.android.errorhandler.v2.tracks

import com.quanerex.android.errorhandler.v2.tracks.traceability.TraceabilityDataSource
import com.quanerex.android.errorhandler.v2.tracks.traceability.TraceabilityDataSourceImpl

internal object TraceabilityDataSourceFactory : () -> TraceabilityDataSource {
    override fun invoke(): TraceabilityDataSource = TraceabilityDataSourceImpl()
}
