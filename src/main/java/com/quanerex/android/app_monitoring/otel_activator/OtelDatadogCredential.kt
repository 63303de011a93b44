package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.setup.infra.credential.Credential

/**
 * The Datadog API key that the OpenTelemetry exporters send. Only the API key is set; the client
 * token is always empty.
 */
data class OtelDatadogCredential(
    val datadogApiKey: String = "YOUR_DATADOG_API_KEY",
) : Credential(clientToken = "", apiKey = datadogApiKey)
