/*
 * Zero-argument function that OtelActivator2 hands to its lazies and to measure, choosing its work
 * by index. Index 1 builds the session attributes, 2 the signal configuration, and 0 assembles the
 * OpenTelemetry SDK onto that configuration. Any other index builds the OkHttp tracing factory.
 * Every branch reads activator state, so one call can trigger another branch's lazy: index 0
 * reading signalContract first builds index 2's configuration, which in turn reads sdkBuilder and
 * the attributes.
 */
package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.otel_activator.signalConfiguration.OtelSignalConfiguration

internal class OtelSupplier(
    private val activator: OtelActivator2,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any =
        when (index) {
            // Builds the OpenTelemetry SDK held by the signal configuration
            0 -> {
                val signal = activator
                    .signalContract as? OtelSignalConfiguration
                // When signalContract is not an OtelSignalConfiguration nothing is built, and the
                // branch still returns Unit.
                signal?.let {
                    val otel = activator.sdkBuilder.value as io.opentelemetry.sdk.b
                    // Trace, metrics and logs each use the builder's value when it is non-null and
                    // otherwise a provider made from a fresh default builder; the propagator is
                    // taken as is.
                    val trace = otel.b_4 ?: io.opentelemetry.sdk.trace.l().let { builder ->
                        io.opentelemetry.sdk.trace.k(
                            builder.b_4,
                            builder.c_4,
                            builder.d,
                            builder.e_3,
                            builder.f_3,
                            builder.a,
                            io.opentelemetry.sdk.internal.m(builder.g),
                        )
                    }
                    val metrics = otel.c ?: io.opentelemetry.sdk.metrics.s().let { builder ->
                        io.opentelemetry.sdk.metrics.r(
                            builder.e,
                            builder.c,
                            builder.d,
                            builder.a,
                            builder.b_4,
                            builder.f_3,
                            io.opentelemetry.sdk.internal.m(builder.g),
                        )
                    }
                    val logs = otel.d ?: io.opentelemetry.sdk.logs.n().let { builder ->
                        io.opentelemetry.sdk.logs.m(
                            builder.b_4,
                            builder.c,
                            builder.a,
                            builder.d,
                            io.opentelemetry.sdk.internal.m(builder.e),
                        )
                    }
                    val propagator = otel.a

                    it.openTelemetry = io.opentelemetry.sdk.a(trace, metrics, logs, propagator)
                }
                Unit
            }
            // Lambda for attributes
            1 -> {
                val configData = activator.configData
                RumSessionAttributes(configData.attributes, configData.extraAttributes)
            }
            // Lambda for signal configuration
            2 -> {
                // sdkBuilder is a cached lazy, so this is the same builder object that index 0
                // later reads.
                OtelSignalConfiguration(
                    activator.sdkBuilder.value as io.opentelemetry.sdk.b,
                    activator.attributesProvider.value as RumSessionAttributes,
                )
            }
            // Lambda for network instrumentation
            else -> {
                // The safe cast yields null when the contract is another type; the value is
                // captured once, because the network lazy caches this factory.
                OkHttpTracingFactory((activator.signalContract as? OtelSignalConfiguration)?.openTelemetry)
            }
        }
}
