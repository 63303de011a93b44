package com.quanerex.android.app_monitoring.instrumentation.sampling

/**
 * Decides whether this device is sampled in.
 */
interface Sampler {
    val enabled: Boolean
}
