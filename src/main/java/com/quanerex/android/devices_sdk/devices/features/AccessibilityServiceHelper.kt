/*
 * Filters the device's accessibility services and turns each one into an AccessibilityPackage
 * record with hashed identifiers. shouldAddService decides whether a service is kept, using a
 * fixed package exclusion list and a caller-owned set of names already seen, so callers run it
 * before createAccessibilityPackage. For enabled services, and only when asked,
 * createAccessibilityPackage also asks PackageManager for three details: how many requested
 * permissions appear in riskyPermissions, the first install time and the installing package. Each
 * of those three lookups catches and logs its own errors, so one failing lookup leaves the other
 * two intact.
 */
package com.quanerex.android.devices_sdk.devices.features

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.quanerex.android.devices_sdk.devices.helpers.HashUtils
import com.quanerex.android.devices_sdk.devices.logging.DeviceLogger
import java.util.LinkedHashSet

class AccessibilityServiceHelper {

    /**
     * Packages whose services are never reported; matching is by exact package name and is
     * case-sensitive.
     */
    private val excludedPackageNames = listOf(
        "com.google.android.marvin.talkback",
        "com.google.android.apps.accessibility.auditor",
        "com.samsung.android.accessibility.talkback",
        "com.samsung.accessibility",
        "com.microsoft.appmanager",
        "com.safeincloud.free",
        "com.motorola.actions",
        "com.x8bit.bitwarden",
        "com.zhiliaoapp.musically",
        "com.android.bluetooth",
        "com.huawei.HwMultiScreenShot",
        "com.android.settings",
        "com.miui.securitycenter",
        "com.xiaomi.misettings",
        "com.sec.android.app.camera",
        "com.android.email",
        "com.miui.whetstone",
        "com.huawei.recsys",
        "com.android.systemui.accessibility.accessibilitymenu",
        "com.google.android.accessibility.switchaccess",
        "com.google.android.apps.accessibility.voiceaccess",
        "com.motorola.spaces",
        "br.com.vivo",
        "com.android.systemui",
        "com.xiaomi.aicr",
        "com.azure.authenticator",
        "com.android.settingsaccessibility",
        "com.avast.android.mobilesecurity",
    )

    /**
     * Compared against each string in a package's requested permissions; only exact matches count.
     */
    private val riskyPermissions = setOf(
        "android.permission.REQUEST_INSTALL_PACKAGES",
        3,
        "android.settings.ACCESSIBILITY_SETTINGS",
        Manifest.permission.BROADCAST_SMS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.DISABLE_KEYGUARD,
        Manifest.permission.SET_WALLPAPER,
        Context.ACCESSIBILITY_SERVICE,
        "android.settings.ACCESSIBILITY_SETTINGS",
        "android.settings.action.MANAGE_OVERLAY_PERMISSION"
    )

    fun shouldAddService(
        service: AccessibilityServiceInfo,
        addedServices: LinkedHashSet<String>
    ): Boolean {
        // A service without resolved service info is dropped rather than recorded.
        val serviceInfo = service.resolveInfo?.serviceInfo ?: return false

        if (excludedPackageNames.contains(serviceInfo.packageName)) return false

        // Services with neither a usable name nor a usable package are skipped.
        if ((serviceInfo.name == null || serviceInfo.name == "null") &&
            (serviceInfo.packageName == null || serviceInfo.packageName == "null")
        ) return false

        // Services are deduplicated by class name through the caller's set, whose add returns
        // false when the name is already present. A service with a null name but a set package
        // gets the id "null", so only the first of those passes.
        val serviceId = serviceInfo.name ?: "null"

        return addedServices.add(serviceId)
    }

    @Suppress("DEPRECATION")
    fun createAccessibilityPackage(
        context: Context,
        service: AccessibilityServiceInfo,
        isEnabled: Boolean,
        collectDetailedInfo: Boolean
    ): AccessibilityPackage {
        // Expects a service whose resolveInfo and serviceInfo are present, as shouldAddService
        // checks.
        val resolveInfo = service.resolveInfo
        val packageName = resolveInfo.serviceInfo.packageName
        // Details are gathered only for enabled services when detail collection is requested;
        // otherwise all three detail fields of the result are null.
        val details = if (collectDetailedInfo && isEnabled) {
            collectSecuredAccessibilityPackageInfo(context, packageName)
        } else null

        // Raw package and service names leave this method only in hashed form.
        return AccessibilityPackage(
            packageName = HashUtils.hash(packageName, null),
            serviceId = HashUtils.hash(resolveInfo.serviceInfo.name, null),
            isEnabled = isEnabled,
            riskyPermissions = details?.first,
            installedTime = details?.second,
            packageInstaller = details?.third
        )
    }

    @Suppress("DEPRECATION")
    private fun collectSecuredAccessibilityPackageInfo(
        context: Context,
        packageName: String
    ): Triple<Int?, Long?, String?> {
        val packageManager = context.packageManager
        // Order matters: createAccessibilityPackage reads the first value as the risky permission
        // count, the second as the install time and the third as the installer.
        return Triple(
            getRiskyPermissionsCount(packageManager, packageName),
            getInstalledTime(packageManager, packageName),
            getPackageInstaller(packageManager, packageName)
        )
    }

    private fun getRiskyPermissionsCount(packageManager: PackageManager, packageName: String) =
        try {
            // Example: a package requesting RECEIVE_SMS, READ_CALL_LOG and INTERNET yields 2. A
            // package with no requested permissions yields 0, and so does a failed lookup such as
            // an unknown package name.
            packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS
            ).requestedPermissions?.count { riskyPermissions.contains(it) } ?: 0
        } catch (e: Exception) {
            DeviceLogger.logError("Error getting risky permissions", e)
            0
        }

    /**
     * Returns firstInstallTime in milliseconds since the epoch, or null when the package can't be
     * read.
     */
    @Suppress("DEPRECATION")
    private fun getInstalledTime(packageManager: PackageManager, packageName: String) =
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, 0)
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }.firstInstallTime
        } catch (e: Exception) {
            DeviceLogger.logError("Error getting installed time", e)
            null
        }

    @Suppress("DEPRECATION")
    private fun getPackageInstaller(packageManager: PackageManager, packageName: String) =
        try {
            // getInstallSourceInfo exists from API 30; older versions fall back to the deprecated
            // getInstallerPackageName. Either can give null when no installer is recorded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                packageManager.getInstallSourceInfo(packageName).installingPackageName
            } else {
                packageManager.getInstallerPackageName(packageName)
            }
        } catch (e: Exception) {
            DeviceLogger.logError("Error getting installer package", e)
            null
        }
}
