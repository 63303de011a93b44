/*
 * Activator that wires its OpenTelemetry pieces through lazies, each filled by an OtelSupplier
 * index that reads back into this instance. The signal configuration depends on sdkBuilder and
 * attributesProvider. Network instrumentation reads the OpenTelemetry object that register's
 * index-0 step stores on the signal configuration, so it should be read only after register.
 */
package com.quanerex.android.app_monitoring.otel_activator

import android.content.Context
import com.quanerex.android.app_monitoring.datadog_activator.DatadogDefaultsSupplier
import com.quanerex.android.app_monitoring.instrumentation.network.NetworkCallFactoryProvider
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.TraceObserver

internal class OtelActivator2(val configData: SdkConfiguration) :
    ActivatorFeature() {
    val sdkBuilder: Lazy<Any?> = lazy(DatadogDefaultsSupplier(13))
    val attributesProvider: Lazy<Any> = lazy(OtelSupplier(this, 1))
    val signalConfiguration: Lazy<Any> = lazy(OtelSupplier(this, 2))
    val networkInstrumentation: Lazy<Any> = lazy(OtelSupplier(this, 3))

    override fun getConfiguration(): SdkConfiguration = configData

    override fun register(context: Context, benchmarkRecorder: TraceObserver) {
        super.register(context, benchmarkRecorder)
        // Runs after super.register, so the inherited attributesProviders list receives this
        // activator's single cached RumSessionAttributes.
        attributesProviders.add(attributesProvider.value as RumSessionAttributes)
        // Index 0 builds the SDK and stores it on the signal configuration; the supplier is passed
        // to measure under this label.
        benchmarkRecorder.measure("call register_global", OtelSupplier(this, 0))
    }

    override val signalContract: SignalContract
        get() = signalConfiguration.value as SignalContract

    override val networkCallFactoryProvider: NetworkCallFactoryProvider
        get() = networkInstrumentation.value as NetworkCallFactoryProvider
}
