/*
 * Keeps app-rater bookkeeping in AppRaterPreferences: the time of the last rating interaction, a
 * stored app version, and whether a store app can open market: links. handleRatingInteraction
 * records the current time under "remind_me_date" and, by default, clears tracked events through
 * EventTracker. The deprecated saveVersionApp and isHigherVersion share one key, the package name:
 * the first writes the installed versionName, and the second compares the installed version
 * against it. Preference access casts the application context to Application, so the context must
 * have one.
 */
package com.quanerex.android.apprater.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AndroidException

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.apprater.AppRaterPreferences
import com.quanerex.android.apprater.EventTracker
import com.quanerex.android.commons.core.preferences.AbstractSharedPreferences
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("deprecation")
object VersionChecker : Serializable {

    /**
     * Pattern for the remind-me timestamp, precise to milliseconds; anything parsing
     * "remind_me_date" must use this same pattern.
     */
    internal const val REMIND_ME_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

    /**
     * Handle rating interaction
     *
     * @param deleteEvents: If true, delete all action events
     */
    @JvmStatic
    fun handleRatingInteraction(
        mContext: Context,
        deleteEvents: Boolean = true
    ) {
        // The date is saved before events are deleted, so it is already recorded if
        // deleteAllEvents throws.
        updateRemindMeDate(mContext)
        if (deleteEvents) {
            EventTracker(mContext).run {
                deleteAllEvents()
            }
        }
    }

    @Deprecated(
        message = "This method is deprecated and should not be used anymore. Version checking logic" +
            " causes issues with frequent app updates"
    )
    @JvmStatic
    @SuppressLint("WrongConstant")
    fun isHigherVersion(mContext: Context?): Boolean {
        // A null context or package manager gives a null packageInfo, so no old version is read
        // and the method returns true.
        val packageInfo: PackageInfo? = try {
            mContext?.packageManager?.getPackageInfo(mContext.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            CrashReporter.report(TrackableException("Version Checker: Fail to get package name of app", e))
            // A failed package lookup is reported and counts as not higher.
            return false
        }

        val packageName: String? = packageInfo?.packageName

        val oldVersion: String? = packageInfo?.let {
            val sp = AppRaterPreferences(mContext?.applicationContext as Application)
            // Reads the value saveVersionApp wrote under the package name; this is null when
            // nothing was ever saved.
            sp.getString(packageName!!, null)
        }

        // Versions compare as strings. A stored "1.2" against an installed "1.2" or "1.1" returns
        // false, while an installed "1.3" returns true.
        if (oldVersion != null && (packageName == null || packageInfo?.versionName!! <= oldVersion)) {
            return false
        }
        return true
    }

    @JvmStatic
    fun isPlayStoreInstalled(context: Context): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=${context.packageName}")
            val packageManager: PackageManager = context.packageManager
            // True when at least one activity can handle a market: details link for this package.
            packageManager.queryIntentActivities(intent, 0).isNotEmpty()
        } catch (exception: AndroidException) {
            // Logging depends on a remote flag that defaults to off; the check returns false
            // either way.
            if (FeatureFlagChecker.isFeatureEnabled("is_logs_iau_enabled", false)) {
                val exceptionParams = mapOf(
                    "type" to exception::class.java.simpleName,
                    "stacktrace" to exception.message,
                    "cause" to exception.cause
                )
                AppMonitoring.logs.log(
                    LogEntry(
                        LogSeverityLevel.DEBUG,
                        "Version Checker - Failed to check installed Play Store",
                        exceptionParams
                    )
                )
            }
            false
        }
    }

    /**
     * Save the version of app in SharedPreferences
     *
     * @param mContext: Context
     * @deprecated Use updateRemindMeDate instead
     */
    @JvmStatic
    @Deprecated(message = "Use updateRemindMeDate instead")
    fun saveVersionApp(mContext: Context) {
        val sp: AbstractSharedPreferences = AppRaterPreferences(mContext.applicationContext as Application)
        try {
            val version = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
            // A null versionName leaves the stored value unchanged.
            version?.run { sp.setString(mContext.applicationContext.packageName, version) }
        } catch (e: PackageManager.NameNotFoundException) {
            CrashReporter.report(TrackableException("In app review error Fail to get package name of app", e))
        }
    }

    /**
     * Update the last date when the user has not interacted with the popup or when the date expires
     *
     * @param mContext: Context
     */
    @JvmStatic
    fun updateRemindMeDate(mContext: Context) {
        val sp = AppRaterPreferences(mContext.applicationContext as Application)

        // Overwrites any earlier value with the current time, formatted in the device's default
        // locale.
        sp.setString(
            "remind_me_date",
            SimpleDateFormat(REMIND_ME_DATE_FORMAT, Locale.getDefault()).format(Date())
        )
    }
}
