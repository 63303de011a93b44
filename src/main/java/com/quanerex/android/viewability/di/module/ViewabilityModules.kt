/*
 * Picks which registry setup to apply, based on whether a root span is given.
 */
package com.quanerex.android.viewability.di.module

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.viewability.di.locator.factory.FactoryRegistry
import com.quanerex.android.viewability.sdk.model.AdSessionConfig

internal object ViewabilityModules {
    fun createModule(
        builder: AdSessionConfig.Builder,
        rootTraceId: AMSpan?
    ): FactoryRegistry {
        return FactoryRegistry().let {
            // A null rootTraceId applies the untraced setup, while any span applies the traced
            // one; in both cases the populated registry is returned.
            if (rootTraceId == null) builder.moduleSetup()(it) else builder.moduleSetupInTrace(rootTraceId)(it)
            it
        }
    }
}
