/*
 * Builds an OpenTelemetry Resource that describes the deployment, device and OS from the session's
 * AppMonitoringAttributes, and adds caller-supplied extra metadata. Each value is read through its
 * lazy holder, and a missing value becomes "unknown". Extra entries are stored under a
 * "global_metadata." key prefix. The finished attributes are merged onto the SDK default resource.
 */
package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.resources.ResourceBuilder

internal object GlobalResourceFactory {

    fun buildResource(attributesProvider: RumSessionAttributes): Resource = with(ResourceBuilder()) {
        // The cast throws ClassCastException if the provider carries any other attributes type.
        val attrs = (attributesProvider.attributes as AppMonitoringAttributes)

        // Unlike the keys below, this one has no "unknown" fallback.
        put("deployment.debuggable", attrs.debuggableLazy.value)
        put("deployment.environment.name", attrs.environmentNameLazy.value ?: "unknown")
        put("deployment.version.name", attrs.versionNameLazy.value ?: "unknown")
        put("deployment.version.code", attrs.versionCodeLazy.value ?: "unknown")
        put("device.model.identifier", attrs.deviceModelLazy.value ?: "unknown")
        put("device.manufacturer", attrs.deviceManufacturerLazy.value ?: "unknown")
        put("device.fingerprint", attrs.deviceFingerprintLazy.value ?: "unknown")
        put("os.version", attrs.osVersionLazy.value ?: "unknown")
        put("os.name", attrs.platform ?: "unknown")

        (attributesProvider.extraAttributes ?: emptyMap()).forEach { (key, value) ->
            when (value) {
                is String -> put("global_metadata.${key}", value)
                is Long -> {
                    val attributeKey = "global_metadata.${key}"
                    if (attributeKey != null) {
                        put(attributeKey, value)
                    }
                }
                is Double -> {
                    val attributeKey = "global_metadata.${key}"
                    if (attributeKey != null) {
                        put(attributeKey, value)
                    }
                }
                is Boolean -> {
                    val attributeKey = "global_metadata.${key}"
                    if (attributeKey != null) {
                        put(attributeKey, value)
                    }
                }
                else -> {
                    // Null values are dropped. Any other type is stored as text, so an Int 5 under
                    // key "tier" becomes global_metadata.tier = "5".
                    if (value != null) {
                        put("global_metadata.${key}", value.toString())
                    }
                }
            }
        }

        // In OpenTelemetry's merge, the argument's attributes win on key conflicts, so the values
        // built here override the defaults.
        Resource.getDefault().merge(build())
    }
}
