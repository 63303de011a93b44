/*
 * Gathers identity, device, app and display data from the platform and several SDK singletons and
 * turns it into a map of HTTP header names to values. Each call reads everything again, so the map
 * reflects the user, site, theme and Wi-Fi state at the time of the call. A HeadersModel built
 * from these values feeds the user agent, the client-info query string and the installed-apps
 * list, which are percent-encoded with Uri.encode before being stored. Optional headers are
 * omitted when their source value is blank, empty or null.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.header

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.app_theme.core.ThemeConfig
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.devices_sdk.devices.features.FeatureRegistry
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.restclient.header.HeadersModel
import com.quanerex.android.restclient.utils.PackageUtils
import com.quanerex.theme_manager.core.ThemeManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * This is the actual implementation of the headers, if for instance you need to get userId, you can
 * do it directly in this class.
 * */
object RestClientHeaders {

    @SuppressLint("HardwareIds")
    fun buildHeaders(context: Context): HashMap<String, String?> {
        // ANDROID_ID is read straight from secure settings; the lint suppression on the method
        // covers this hardware-identifier read.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceProfileId = AuthenticationFacade.getDeviceProfileId()
        val userId = AuthenticationFacade.getUserId()
        val siteId = SiteProvider.getInstance().getSiteId()?.name
        // The device-profile session's id is used only when the storage manager returns null.
        val deviceId = MelidataStorageManager.getDeviceId(context)
            ?: MobileDeviceProfileSession.getDeviceId(context)
        val themeId = ThemeConfig.currentTheme
        val restyled = MigrationAssistantStateHolder.forced.toString()
        val compositeId =
            FeatureRegistry.getPermissionFeature(context).getWifiInfo(context)?.wifiCompositeId
        // Arguments are positional, so their order must match the HeadersModel constructor; fields
        // read below, such as appName, appId, userId, appPackage and theme, come from this object.
        val restClientHeaders = HeadersModel(
            "ExampleApp",
            "YOUR_APP_ID",
            androidId,
            deviceProfileId,
            userId,
            "com.mercadopago.wallet",
            siteId,
            null,
            deviceId,
            null,
            themeId
        )

        val headers = HashMap<String, String?>()
        val appVersion = PackageUtils.getAppVersion(context, context.packageName) ?: "unknown"
        // Characters that structure the user-agent string become '#'. For example, "X/Y (Z)"
        // becomes "X#Y #Z#".
        var deviceModel: String? = Build.MODEL?.replace(';', '#')
            ?.replace('/', '#')
            ?.replace('(', '#')
            ?.replace(')', '#')
        deviceModel = deviceModel ?: "unknown"
        val osVersion = Build.VERSION.RELEASE
        var buildId = "unknown"
        var fingerPrint = Build.FINGERPRINT
        val fingerParts = fingerPrint.split("/")
        // A fingerprint with exactly six slash-separated parts yields its fourth part as the build
        // id. Any other shape leaves "unknown".
        if (fingerParts.size == 6) {
            buildId = fingerParts[3]
        }
        // Builds "<appName>-Android/<appVersion> (<model>; Android <osVersion>; Build/<buildId>)"
        // and percent-encodes the whole string.
        val dialvikUA = StringBuilder()
        dialvikUA.append(restClientHeaders.appName).append("-Android/").append(appVersion).append(" (")
        dialvikUA.append(deviceModel).append("; Android ").append(osVersion).append("; Build/")
        dialvikUA.append(buildId)
        dialvikUA.append(")")
        headers["User-Agent"] = Uri.encode(dialvikUA.toString())

        // Local extension whose receiver is not used. It closes over context and restClientHeaders
        // and is called on an empty string below.
        fun String.buildQueryParamValue(): String {
            val queryParams: MutableMap<String, String?> = HashMap()
            val displayMetrics = context.resources.displayMetrics
            queryParams["device_id"] = restClientHeaders.androidId
            queryParams["app_id"] = restClientHeaders.appId
            queryParams["user_id"] = restClientHeaders.userId
            queryParams["site_id"] = restClientHeaders.siteId
            queryParams["density"] = displayMetrics.densityDpi.toString()
            queryParams["resolution"] =
                displayMetrics.widthPixels.toString() + "x" + displayMetrics.heightPixels
            queryParams["connectivity"] = restClientHeaders.connectivity
            // The pattern "Z" in the US locale gives a numeric offset from the current time, such
            // as "-0300".
            queryParams["utc_offset"] = SimpleDateFormat(
                "z".uppercase(Locale.getDefault()), Locale.US
            ).format(Calendar.getInstance().time)

            if (restClientHeaders.timezone.isNotBlank()) {
                queryParams["Timezone"] = restClientHeaders.timezone
            }

            // Entries are joined as key=value& and the trailing '&' is then dropped. Key order
            // follows HashMap iteration, so it is not fixed, and null values appear as the text
            // "null".
            return if (queryParams.isEmpty()) "" else {
                val result = StringBuilder()
                for ((key, value) in queryParams) {
                    result.append(String.format("%s=%s&", key, value))
                }
                result.deleteCharAt(result.length - 1).toString()
            }
        }
        headers["X-Client-Info"] =
            Uri.encode("".buildQueryParamValue())

        headers["X-App-Version"] =
            PackageUtils.getAppVersion(context, context.packageName) ?: "unknown"

        headers["X-Platform"] = "Android".lowercase(Locale.ROOT)
        headers["X-D2id"] = restClientHeaders.melidataId

        // Lists versions of four related packages, skipping any whose name occurs in the host
        // app's package. Each entry is "PREFIX-version" and entries are joined by '/'; the result
        // is "None" when no version is returned.
        fun String.buildApps(): String {
            var result = ""
            if (!restClientHeaders.appPackage.contains("com.quanerex")) {
                PackageUtils.getAppVersion(context, "com.quanerex").let {
                    if (it != null) {
                        result += "ML-" + it
                    }
                }
            }

            if (!restClientHeaders.appPackage.contains("com.mercadopago.wallet")) {
                PackageUtils.getAppVersion(context, "com.mercadopago.wallet").let {
                    if (it != null) {
                        if (result.isNotBlank()) {
                            result += "/"
                        }
                        result += "MP-" + it
                    }
                }
            }

            if (!restClientHeaders.appPackage.contains("com.mercadoenvios.driver")) {
                PackageUtils.getAppVersion(context, "com.mercadoenvios.driver").let {
                    if (it != null) {
                        if (result.isNotBlank()) {
                            result += "/"
                        }
                        result += "MEF-" + it
                    }
                }
            }

            if (!restClientHeaders.appPackage.contains("com.mercadoenvios.logistics")) {
                PackageUtils.getAppVersion(context, "com.mercadoenvios.logistics").let {
                    if (it != null) {
                        if (result.isNotBlank()) {
                            result += "/"
                        }
                        result += "MEL-" + it
                    }
                }
            }

            return result.ifBlank { "None" }
        }

        headers["X-Meli-Apps"] = Uri.encode("".buildApps())
        // Session, theme and Wi-Fi headers are set only when their source value is present, so a
        // missing value produces no header rather than an empty one.
        if (restClientHeaders.deviceProfileId.isNotBlank()) {
            headers["X-Meli-Session-Id"] = restClientHeaders.deviceProfileId
        }
        if (restClientHeaders.theme.isNotEmpty()) {
            headers["X-App-Theme"] = restClientHeaders.theme
        }
        headers["X-App-Restyled"] = restyled

        if (compositeId != null) {
            headers["X-Wifi-Composite-Id"] = compositeId
        }

        // This value comes from ThemeManager, separately from X-App-Theme, which comes from
        // ThemeConfig through HeadersModel.
        headers["x-theme"] = ThemeManager.getThemeName()

        return headers
    }
}
