/*
 * Builds small JSON strings describing the host app, the device and the OS. Each method fills a
 * new JSONObject and returns its string form. Failures are reported to CrashReporter instead of
 * thrown, so the result may lack fields or be just "{}".
 */
package com.quanerex.android.mlwebkit.webkitcomponent.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import org.json.JSONException
import org.json.JSONObject

object SystemInfoJson {
    @JvmStatic
    fun getApplicationInfoJson(context: Context): String {

        val json = JSONObject()
        try {
            val packageManager = context.packageManager
            // Fails soft: if the package cannot be resolved, the id is "unknown" and the version
            // is still added.
            val applicationInfo = try {
                packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
            } catch (e: Throwable) {
                CrashReporter.report(TrackableException("Package not found.", e))
                null
            }
            json.put(
                "id",
                if (applicationInfo == null) "unknown" else packageManager.getApplicationLabel(applicationInfo)
            )
        } catch (e: JSONException) {
            CrashReporter.report(TrackableException("Exception while obtaining the application info", e))
            // On a failure at this step the version is skipped and the object is returned as it
            // stands.
            return json.toString()
        }
        // Stays empty if the lookup below throws, which the next step turns into "unknown".
        var versionName: String? = ""
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            CrashReporter.report(TrackableException("Exception while obtaining the version name", e))
        }

        try {
            // A null or empty version name becomes "unknown", giving for example
            // {"id":"App","version":"unknown"}.
            json.put("version", if (!TextUtils.isEmpty(versionName)) versionName else "unknown")
        } catch (e: JSONException) {
            CrashReporter.report(TrackableException("Exception while obtaining the application info", e))
        }
        return json.toString()
    }

    @JvmStatic
    fun getDeviceInfoJson(): String {
        val json = JSONObject()
        try {
            // Build.ID is the build's identifier, not a value unique to this device.
            json.put("id", Build.ID)
            json.put("name", Build.MODEL)
        } catch (e: JSONException) {
            CrashReporter.report(TrackableException("Exception while obtaining the device info", e))
        }
        return json.toString()
    }

    @JvmStatic
    fun getOsInfoJson(): String {
        val json = JSONObject()
        try {
            json.put("id", "android")
            json.put("version", Build.VERSION.RELEASE)
        } catch (e: JSONException) {
            CrashReporter.report(TrackableException("Exception while obtaining the OS_KEY info", e))
        }
        return json.toString()
    }
}
