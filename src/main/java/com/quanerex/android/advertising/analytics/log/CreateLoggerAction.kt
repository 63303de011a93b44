/*
 * Builds a Logger each time it is invoked. It always constructs a RemoteLogger from the
 * identifier, client, a new remote config provider and the app monitoring logs. That logger is
 * returned only when the advertising analytics log feature flag is on; otherwise a FallbackLogger
 * with its own provider is returned.
 */
package com.quanerex.android.advertising.analytics.log

import com.quanerex.android.advertising.analytics.log.data.remote.LogConfigRemoteProvider
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class CreateLoggerAction(
    private val identifier: String,
    private val client: LogClient
) : () -> Logger {

    override fun invoke(): Logger {
        val remoteProvider = LogConfigRemoteProvider()
        val remoteLogger = RemoteLogger(
            identifier,
            client,
            remoteProvider,
            AppMonitoring.logs
        ).takeIfEnabled()
        return remoteLogger ?: createFallbackLogger()
    }

    /**
     * Returns the receiver when the flag check passes and null otherwise, which lets invoke fall
     * back via the elvis operator.
     */
    private fun RemoteLogger.takeIfEnabled(): RemoteLogger? =
        takeIf { FeatureFlagChecker.isFeatureEnabled("is_advertising_analytics_log_enabled", false) }

    private fun createFallbackLogger(): Logger =
        FallbackLogger(
            identifier,
            LogConfigRemoteProvider()
        )
}
