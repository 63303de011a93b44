/*
 * Turns a JSON string into a ScopedSessionConfigModel with Gson. Syntax errors go back to the
 * caller. Any other exception yields null and, when the monitoring flag is on, is reported wrapped
 * in SAJsonParsingException.
 */
package com.quanerex.android.sessionscope.authorization.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.scopeconfig.domain.SAJsonParsingException
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import com.quanerex.android.sessionscope.authorization.tracking.infrastructure.featureflag.FeatureFlagAppMonitoring

internal class ScopedSessionConfigParser(private val featureFlagAppMonitoring: FeatureFlagAppMonitoring = FeatureFlagAppMonitoring()) {
    /**
     * Built on first use and reused for every parse.
     */
    internal val gson by lazy {
        GsonBuilder().create()
    }

    fun parseConfig(json: String?): ScopedSessionConfigModel? {
        return try {
            // For null or empty input Gson returns null rather than throwing.
            gson.fromJson(json, ScopedSessionConfigModel::class.java)
        } catch (e: JsonSyntaxException) {
            throw e
        } catch (e: Exception) {
            // Flag defaults to off.
            if (FeatureFlagChecker.isFeatureEnabled("session_authorization_app_monitoring_enabled", false)) {
                AppMonitoring.errorTracking.addCustomError(SAJsonParsingException(e))
            }
            null
        }
    }
}
