package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.quanerex.android.app_monitoring.setup.infra.credential.Credential

/**
 * The Bugsnag API key and the packages whose frames Bugsnag marks as the project's own. Every
 * argument has a default, so a default instance can be made when none is configured.
 */
data class BugsnagCredential(
    val bugsnagApiKey: String = "YOUR_BUGSNAG_API_KEY",
    val projectPackages: List<String> = emptyList(),
) : Credential(clientToken = "", apiKey = bugsnagApiKey)
