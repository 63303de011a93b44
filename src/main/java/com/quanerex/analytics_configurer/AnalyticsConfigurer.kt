/*
 * Configures the shared GATracker singleton for analytics. It first builds global custom
 * dimensions: a per-run session key, the device id and a display-density label. It packs them with
 * two dimension indexes, the site tracking-id map and an app name into a GATrackerInitializerDTO,
 * then copies the DTO's fields onto GATracker. After refreshTracker it fetches the instance and
 * sets its provider, so the signed-in user id can be attached to the current site's tracker. Last,
 * it reads the app version from PackageManager and stores it on the tracker.
 */
package com.quanerex.analytics_configurer

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.TransactionTooLargeException
import android.text.TextUtils
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.analytics.GATrackerInitializerDTO
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.commons.utils.versionchecker.VersionInfo
import java.util.Calendar
import java.util.Random
import java.util.TreeMap

open class AnalyticsConfigurer : Configurable {

    override fun configure(context: Context) {
        val deviceId = MelidataStorageManager.getDeviceId(context)

        // Building the different data types that GATrackerInitializerDTO needs
        // Keys are the custom dimension indexes
        val customDimensions: TreeMap<Int, String> = TreeMap()
        val sessionTime = Calendar.getInstance().timeInMillis
        val random = Random()
        val randomChars = CharArray(8)
        // Builds an 8-letter suffix, and nextInt(26) keeps every index inside the 26-letter
        // alphabet.
        for (i in 0 until 8) {
            randomChars[i] = "abcdefghijklmnopqrstuvwxyz"[random.nextInt(26)]
        }
        // Dimension 59 is the millisecond timestamp, a dot and the random letters, for example
        // "12345.qkzmabcd", so two runs in the same millisecond still differ.
        customDimensions[59] = "$sessionTime.${String(randomChars)}"
        // A null or empty device id is sent as "none", so dimension 66 always has a value.
        customDimensions[66] = when {
            deviceId.isNullOrEmpty() -> {
                "none"
            }
            else -> {
                deviceId
            }
        }

        val density = context.resources.displayMetrics.density
        // Density is scaled by 136 and truncated: density 2.0 gives 272 and label "Retina Display:
        // true - DPI:272", while density 0.005 gives 0 and the false label.
        val dpi = (density * 136.0f).toInt()
        if (dpi > 1) {
            customDimensions[71] = "Retina Display: true - DPI:$dpi"
        } else {
            customDimensions[71] = "Retina Display: false - DPI:$dpi"
        }

        val dto = GATrackerInitializerDTO(
            52,
            77,
            customDimensions,
            AnalyticsContextProvider(this, context),
            TRACKING_IDS,
            "Example Wallet Android",
            null
        )

        // Copies the user-id and nickname dimension indexes onto GATracker's static fields before
        // the tracker is refreshed.
        GATracker.userIdDimension = dto.userIdDimension
        GATracker.nicknameDimension = dto.nicknameDimension

        GATracker.refreshTracker()
        // Reading the instance and setting its global dimensions happen under one lock on the
        // GATracker class, so the dimensions are attached to the instance read in that same step.
        val instance = synchronized(GATracker::class.java) {
            val tracker = GATracker.instance
            tracker.globalCustomDimensions = dto.customDimensions
            tracker
        }
        instance.configurationInterface = dto.configurationInterface

        // Runs only when a provider is set; it seeds the identifier from AuthenticationFacade and
        // sets the sample rate to 100.0.
        instance.configurationInterface?.let {
            instance.identifier = AuthenticationFacade.getUserId()
            AuthenticationFacade.getNickname()
            instance.sampleRate = 100.0
        }
        GATracker.setGaKeys(dto.keysMap)
        instance.appName = dto.appName
        val uid = AuthenticationFacade.getUserId()
        // When a user id exists, it replaces the identifier and is also set as "&uid" on the
        // tracker for the current site.
        if (null != uid) {
            instance.identifier = uid

            if (null != instance.configurationInterface) {
                try {
                    // The tracker key is looked up in gaKeys by the current site's name, or by ""
                    // when no site is set; a missing tracker raises TrackerNotFoundException,
                    // which is caught so configuration goes on.
                    GATracker.getTracker(
                        (instance.configurationInterface as AnalyticsContextProvider).context,
                        if (null == GATracker.instance.configurationInterface) "" else instance.gaKeys[SiteProvider.getInstance().getSiteId()?.name ?: ""] as String?
                    ).tracker.set("&uid", uid)
                } catch (e: GATracker.TrackerNotFoundException) {
                    e.message
                }
            }
        }

        val packageName = context.packageName
        var appVersionName: String? = null
        // Any of the three caught failures yields null; runtime and transaction-too-large errors
        // are also reported to AppMonitoring error tracking, while a missing package is not.
        val packageInfo: PackageInfo? = try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: RuntimeException) {
            AppMonitoring.errorTracking.addCustomError(
                RuntimeException(
                    "Version Checker: Runtime error getting application package info. This should only happen in API < 23 devices",
                    e
                )
            )
            null
        } catch (e: TransactionTooLargeException) {
            val errorTracking = AppMonitoring.errorTracking
            val cause = TransactionTooLargeException(
                "Version Checker: TransactionTooLarge getting application package info. This should only happen in API < 23 devices"
            ).initCause(e)
            errorTracking.addCustomError(cause)
            null
        }
        val appVersion = if (packageInfo != null) {
            val versionName = packageInfo.versionName
            // API 28 and above expose the long version code; older versions use the deprecated int
            // field.
            val versionCode = if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toString()
            }
            // Version info is built only when versionName is present; otherwise the version is
            // treated as unknown.
            if (versionName != null) VersionInfo(versionName, versionCode) else null
        } else {
            null
        }
        if (appVersion == null) {
            timber.log.Timber.d("Failed to get version on api")
        } else {
            appVersionName = appVersion.version
        }
        // The tracker's app version is written only when a version name was found, so a failed
        // lookup leaves the earlier value in place.
        if (appVersionName != null) {
            GATracker.instance.appVersion = appVersionName
        }

        dto.trackingLevel?.let { trackingLevel ->
            GATracker.instance.trackingLevel = trackingLevel
        }
    }

    companion object {
        /**
         * Maps each site id name to a tracking id, and "NONE" reuses the MLA id; it is passed to
         * the DTO and exposed as a plain static field for Java callers.
         */
        @JvmField
        val TRACKING_IDS: HashMap<String, String> = hashMapOf(
            SiteId.MLA.name to "YOUR_GA_TRACKING_ID_MLA",
            SiteId.MLB.name to "YOUR_GA_TRACKING_ID_MLB",
            SiteId.MLV.name to "YOUR_GA_TRACKING_ID_MLV",
            SiteId.MCO.name to "YOUR_GA_TRACKING_ID_MCO",
            SiteId.MLC.name to "YOUR_GA_TRACKING_ID_MLC",
            SiteId.MLM.name to "YOUR_GA_TRACKING_ID_MLM",
            SiteId.MLU.name to "YOUR_GA_TRACKING_ID_MLU",
            SiteId.MPE.name to "YOUR_GA_TRACKING_ID_MPE",
            "NONE" to "YOUR_GA_TRACKING_ID_MLA"
        )
    }
}
