package com.quanerex.android.app_monitoring.datadog_activator

import com.quanerex.android.app_monitoring.setup.infra.credential.Credential

/**
 * The Datadog client token and RUM application id. Every argument has a default, so a default
 * instance can be made when none is configured.
 */
data class DatadogCredential(
    val datadogClientToken: String = "YOUR_DATADOG_CLIENT_TOKEN",
    val applicationId: String = "YOUR_DATADOG_APPLICATION_ID",
) : Credential(clientToken = datadogClientToken, apiKey = "")
