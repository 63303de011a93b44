/*
 * Builds small JSON strings that describe the device, the OS and the app, from Build values and
 * the app's PackageManager. Each builder fills a JSONObject inside try. On JSONException it
 * reports to IssueTracker and still returns whatever was put before the failure. A missing app
 * name or version falls back to "unknown" rather than being left out.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker
import org.json.JSONException
import org.json.JSONObject

class SystemInfo {
    companion object {
        private const val ID_KEY = "id"
        private const val NAME_KEY = "name"
        private const val VERSION_KEY = "version"
        private const val OS_ANDROID = "android"
        private const val OS_UNKNOWN = "unknown"

        fun getDeviceInfo(): String {
            val device = JSONObject()
            return try {
                device.put(ID_KEY, Build.ID)
                device.put(NAME_KEY, Build.MODEL)
                device.toString()
            } catch (ex: JSONException) {
                IssueTracker.report("Exception while obtaining the device info", ex)
                // Returns the partial object, e.g. "{}" if the first put failed.
                device.toString()
            }
        }

        fun getOsInfo(): String {
            val os = JSONObject()
            return try {
                os.put(ID_KEY, OS_ANDROID)
                os.put(VERSION_KEY, Build.VERSION.RELEASE)
                os.toString()
            } catch (ex: JSONException) {
                IssueTracker.report("Exception while obtaining the OS_KEY info", ex)
                os.toString()
            }
        }

        /**
         * A null context gives "unknown" for both id and version.
         */
        fun getAppInfo(context: Context?): String {
            val app = JSONObject()
            return try {
                // The id key carries the app's label from PackageManager, not its package name.
                val applicationName = context?.getApplicationName ?: OS_UNKNOWN
                app.put(ID_KEY, applicationName)
                app.put(VERSION_KEY, context?.getApplicationVersionName ?: OS_UNKNOWN)
                app.toString()
            } catch (ex: JSONException) {
                IssueTracker.report("Exception while obtaining the application info", ex)
                app.toString()
            }
        }

        /**
         * Looks up the ApplicationInfo again through PackageManager by package name.
         * NameNotFoundException is reported and leaves the label as "unknown".
         */
        private val Context.getApplicationName: String?
            get() {
                var application: ApplicationInfo? = null
                try {
                    application = this.packageManager.getApplicationInfo(this.applicationInfo.packageName, 0)
                } catch (ex: PackageManager.NameNotFoundException) {
                    IssueTracker.report("Package not found.", ex)
                }
                // The label, or the fallback, is cast to String before it is returned.
                return (
                    application?.let {
                        this.packageManager.getApplicationLabel(it)
                    } ?: OS_UNKNOWN
                ) as String
            }

        private val Context.getApplicationVersionName: String
            get() = try {
                // A null or empty versionName becomes "unknown". Any exception, not only
                // NameNotFoundException, is reported and also gives "unknown".
                this.packageManager.getPackageInfo(this.packageName, 0).versionName.takeIf { it?.isNotEmpty() ?: false } ?: OS_UNKNOWN
            } catch (ex: Exception) {
                IssueTracker.report("Exception while obtaining the version name", ex)
                OS_UNKNOWN
            }
    }
}
