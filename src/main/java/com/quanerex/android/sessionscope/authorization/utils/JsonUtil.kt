/*
 * Parses JSON into a requested class with a lazily built Gson instance. Syntax errors reach the
 * caller, while other failures become null and, when a feature flag is on, an error report to
 * AppMonitoring.
 */
package com.quanerex.android.sessionscope.authorization.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.GsonBuilder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.scopeconfig.domain.SAJsonParsingException
import com.quanerex.android.sessionscope.authorization.tracking.infrastructure.featureflag.FeatureFlagAppMonitoring

internal class JsonUtil(
    internal val featureFlagAppMonitoring: FeatureFlagAppMonitoring = FeatureFlagAppMonitoring()
) {
    /**
     * Maps snake_case JSON keys to camelCase fields, writes nulls and supports complex map keys
     * when serializing.
     */
    private val gson: Gson by lazy {
        GsonBuilder().apply {
            setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            serializeNulls()
            enableComplexMapKeySerialization()
            setDateFormat("")
        }.create()
    }

    fun <T : Any> fromJson(clazz: Class<T>, json: String): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (microEx: JsonSyntaxException){
            // This clause comes before the general one so that malformed JSON is rethrown rather
            // than swallowed into null.
            throw microEx
        }
        catch (ex: Exception) {
            if (FeatureFlagChecker.isFeatureEnabled("session_authorization_app_monitoring_enabled", false)) {
                AppMonitoring.errorTracking.addCustomError(SAJsonParsingException(ex))
            }
            null
        }
    }
}
