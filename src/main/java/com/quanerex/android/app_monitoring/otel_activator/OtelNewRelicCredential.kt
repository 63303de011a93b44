/*
 * Credential whose apiKey is newRelicApiKey and whose clientToken is empty.
 */
package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.setup.infra.credential.Credential

data class OtelNewRelicCredential(
    val newRelicApiKey: String = "YOUR_NEW_RELIC_API_KEY",
) : Credential(clientToken = "", apiKey = newRelicApiKey)
