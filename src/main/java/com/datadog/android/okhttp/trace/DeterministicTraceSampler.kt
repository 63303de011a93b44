package com.datadog.android.okhttp.trace

import com.datadog.android.core.sampling.DeterministicSampler
import io.opentracing.Span

/**
 * A deterministic trace sampler.
 *
 * This [DeterministicTraceSampler] will keep [sampleRate] of the traces. Deterministic means if
 * we share the same [sampleRate], we will always get the same sampling decision for a given trace id.
 * @param sampleRateProvider the sample rate getter between 0 and 1.0
 */
class DeterministicTraceSampler(sampleRateProvider: () -> Float) :
    DeterministicSampler<Span>(
        { it.context().toTraceId().toBigIntegerOrNull()?.toLong()?.toULong() ?: 0u },
        sampleRateProvider
    ) {

    /**
     * A deterministic trace sampler.
     * @param sampleRate the sample rate between 0 and 1.0
     */
    constructor(sampleRate: Float) : this({ sampleRate })

    /**
     * A deterministic trace sampler.
     * @param sampleRate the sample rate between 0 and 1.0
     */
    constructor(sampleRate: Double) : this(sampleRate.toFloat())
}
