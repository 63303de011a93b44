/*
 * Collects device, app and user attributes for monitoring, most of them computed once on first
 * read through Kotlin lazy delegates. At construction it subscribes to the user id and metadata
 * callbacks, so userId and currentSiteId follow later changes. It also resolves a local id, either
 * from storage or from the Play services app set id, which it then caches in storage. siteId maps
 * the latest site to a reported value, and rangedDouble reads bounded numbers from the same
 * storage.
 */
package com.quanerex.android.app_monitoring.extension

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.google.android.gms.appset.AppSet
import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesProvider
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2
import java.util.Locale
import java.util.UUID

internal class AppMonitoringAttributes(
    context: Context,
    private val localStorageService: LocalStorage2,
    userCallback: CallbackRegistry,
    internal val appBuildInfo: FeatureModel
) : AttributesProvider {

    var userId: String? = null
    var currentSiteId: String? = null
    var localUid: String? = null
    val buildInfoLazy = lazy {
        appBuildInfo.isDebug
    }

    init {
        // Every notification replaces userId, including with null.
        userCallback.registerUserIdListener({
            userId = it as String?
        })
        userCallback.registerMetadataListener({
            // A metadata map without a string "site_id" entry sets currentSiteId to null, so
            // siteId then reports "rola".
            currentSiteId = (it as Map<*, *>)["site_id"] as? String
        })

        try {
            // localUid stays null until the app set task succeeds. A failed task stores nothing,
            // so the next instance asks the client again.
            localStorageService.getString("localUId")?.let {
                localUid = it
            } ?: run {
                val client = AppSet.getClient(context)
                val task =
                    client.appSetIdInfo
                task.addOnSuccessListener {
                    // Once stored, later instances take the first branch and never call the app
                    // set client.
                    localStorageService.put(
                        "localUId",
                        it.id
                    )
                    localUid = it.id
                }
            }
        } catch (e: Exception) {
            // The app set id is optional, failures are ignored
        }
    }

    /**
     * deviceIdLazy and sessionIdLazy each produce a fresh random UUID per instance that is never
     * stored, so both values change whenever this class is constructed again.
     */
    val deviceIdLazy = lazy {
        UUID.randomUUID().toString()
    }

    val platform = "android"

    val contextLazy = lazy {
        context.applicationContext
    }

    val packageInfoLazy = lazy {
        val manager = context.packageManager
        val packageName = context.packageName ?: ""
        // From API 33 the PackageInfoFlags overload is used and the int overload is deprecated.
        // Flags of 0 request no optional package details.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            manager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            manager.getPackageInfo(packageName, 0)
        }
    }

    val appIdLazy = lazy {
        appBuildInfo.appId
    }

    // Falls back to a name derived from the app id, or a fixed one when that is unknown
    val serviceNameLazy = lazy {
        // The app id with its dots as dashes; a missing app id ("unknown") falls through to the
        // fixed name.
        appBuildInfo.furyAppName ?: (appIdLazy.value ?: "unknown").replace('.', '-').takeIf { it != "unknown" }
        ?: "app-monitoring-android"
    }

    val appVersionLazy = lazy {
        appBuildInfo.buildType
    }

    val deviceModelLazy = lazy {
        "${Build.BRAND} ${Build.MODEL}"
    }

    val osVersionLazy = lazy {
        Build.VERSION.SDK_INT.toString()
    }

    val sessionIdLazy = lazy {
        UUID.randomUUID().toString()
    }

    /**
     * installerLazy holds the packageName field of this app's own package info, not an installer
     * lookup.
     */
    val installerLazy = lazy {
        packageInfoLazy.value.packageName
    }

    /**
     * The value is computed once, so later network changes are not reflected. Wifi is checked
     * first, so a network with both transports reports "wifi". Below API 23, or with no active
     * network, the result is "unknown".
     */
    val networkTypeLazy = lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                val connectivityManager =
                    contextLazy.value.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val network = connectivityManager?.activeNetwork
                val capabilities = connectivityManager?.getNetworkCapabilities(network)
                when {
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "wifi"
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "cellular"
                    else -> "unknown"
                }
            }
            else -> "unknown"
        }
    }

    // Known sites are reported in lower case, any other site as "rola"
    val siteId: String
        get() {
            val siteId = currentSiteId ?: "unknown"
            // The match is case-sensitive: "MLB" gives "mlb", but "mlb" or a null site gives
            // "rola".
            return if (listOf("MLA", "MLB", "MLM").contains(siteId)) {
                siteId.lowercase(Locale.ROOT)
            } else {
                "rola"
            }
        }

    // A stored number outside min..max, or a value that is not a number, counts as absent.
    override fun rangedDouble(key: String, min: Double, max: Double): Double? =
        localStorageService.getString(key)?.toDoubleOrNull()?.takeIf { it in min..max }
}
