package com.quanerex.android.app_monitoring.otel_activator.signalConfiguration

import com.quanerex.android.app_monitoring.otel_activator.RumSessionAttributes
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.sdk.OpenTelemetrySdkBuilder

/**
 * What the OpenTelemetry signals are set up with: the one SDK builder each signal adds its
 * provider to, and the session attributes every record carries.
 */
class OtelSignalConfiguration(
    val sdkBuilder: OpenTelemetrySdkBuilder,
    val attributesProvider: RumSessionAttributes,
) : SignalContract {

    /** The builder the tracer, meter and logger providers are set on. */
    val openTelemetrySdk: OpenTelemetrySdkBuilder
        get() = sdkBuilder

    /**
     * The OpenTelemetry the services send through. Unless one was set, it is built from the
     * builder on first read, so the signals must be configured before their services are made.
     */
    var openTelemetry: OpenTelemetry? = null
        get() = field ?: sdkBuilder.build().also { field = it }
}
