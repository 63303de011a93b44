/*
 * Routes performance traces to both the local and app-monitoring providers through one
 * CompositeProvider. The global Traces.provider may be set only while it still holds a
 * NoOpTraceProvider. A second configure call, or any earlier assignment elsewhere, throws
 * IllegalStateException rather than replacing it.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.performance.traces.api.NoOpTraceProvider
import com.quanerex.android.performance.traces.api.PerformanceTraceFactory
import com.quanerex.android.performance.traces.api.Traces
import com.quanerex.android.performance.traces.providers.AppMonitoringProvider
import com.quanerex.android.performance.traces.providers.CompositeProvider
import com.quanerex.android.performance.traces.providers.LocalTraceProvider

class PerformanceTracesConfigurer: Configurable {

    override fun configure(context: Context) {
        val compositeProvider = CompositeProvider(
            arrayOf<PerformanceTraceFactory>(
                LocalTraceProvider,
                AppMonitoringProvider
            )
        )

        if (Traces.provider is NoOpTraceProvider) {
            Traces.provider = compositeProvider
        } else {
            throw IllegalStateException("provider has already been set!!!")
        }
    }
}
