/*
 * Decides whether sampling is on by mapping the stored client id to a point between 0 and 1 and
 * comparing it with a rate read from attributes within 0 to 1. A missing client id or rate turns
 * sampling off.
 */
package com.quanerex.android.app_monitoring.setup.features.sampling

import com.quanerex.android.app_monitoring.instrumentation.sampling.Sampler
import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesProvider
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2

class SamplingPolicy(internal val attributes: AttributesProvider, internal val localStorage: LocalStorage2) :
    Sampler {
    /**
     * Evaluated on the first read of enabled and cached afterwards, so later changes to storage or
     * attributes are not seen.
     */
    private val enabledLazy = lazy(::isEnabled)

    private fun isEnabled(): Boolean {
        val clientId = localStorage.unitClientId ?: return false
        val samplingRate = attributes.rangedDouble("sampling.module.1", 0.0, 1.0) ?: return false
        // Maps the client id to a stable point so the same device is always sampled alike
        val samplingPoint = (clientId.hashCode() and Int.MAX_VALUE) / Int.MAX_VALUE.toDouble()
        // For example, a point of 0.3 with a rate of 0.5 enables sampling, and a rate of 0.0 never
        // does.
        return samplingPoint < samplingRate
    }

    override val enabled: Boolean
        get() = enabledLazy.value
}
