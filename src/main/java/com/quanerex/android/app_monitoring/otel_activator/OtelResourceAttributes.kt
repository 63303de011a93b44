package com.quanerex.android.app_monitoring.otel_activator

import android.os.Build
import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes

/*
 * The device and deployment values the OpenTelemetry resources read from the SDK's attributes,
 * each read when its value is first asked for.
 */

/** Whether the app is a debug build. */
internal val AppMonitoringAttributes.debuggableLazy: Lazy<Boolean>
    get() = buildInfoLazy

/** The deployment environment: the build type. */
internal val AppMonitoringAttributes.environmentNameLazy: Lazy<String?>
    get() = lazy { appBuildInfo.buildType }

/** The installed version name; null when the package has none. */
internal val AppMonitoringAttributes.versionNameLazy: Lazy<String?>
    get() = lazy { packageInfoLazy.value.versionName }

/** The installed version code, as text. */
internal val AppMonitoringAttributes.versionCodeLazy: Lazy<String?>
    get() = lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfoLazy.value.longVersionCode.toString()
        } else {
            packageInfoLazy.value.versionCode.toString()
        }
    }

/** The device maker. */
internal val AppMonitoringAttributes.deviceManufacturerLazy: Lazy<String?>
    get() = lazy { Build.MANUFACTURER }

/** The device maker, under the name the metrics service reads. */
internal val AppMonitoringAttributes.manufacturerLazy: Lazy<String?>
    get() = deviceManufacturerLazy

/** The build fingerprint of the device's system. */
internal val AppMonitoringAttributes.deviceFingerprintLazy: Lazy<String?>
    get() = lazy { Build.FINGERPRINT }

/** The service name the Datadog collector gets: the SDK's service name. */
internal val AppMonitoringAttributes.otelServiceNameLazy: Lazy<String?>
    get() = serviceNameLazy

/** The device's name, sent as the resource's host name. */
internal val AppMonitoringAttributes.hostNameLazy: Lazy<String?>
    get() = lazy { Build.DEVICE }
