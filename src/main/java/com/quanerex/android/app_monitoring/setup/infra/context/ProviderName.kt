package com.quanerex.android.app_monitoring.setup.infra.context

/**
 * The providers that monitoring data can be sent to.
 */
enum class ProviderName {
    MercadoLibre,
    OpenTelemetry,
    Datadog,
    Bugsnag,
}
