/*
 * Builds strings that describe the app and the device: a user-agent made from the installed
 * package's version name, and a device name made from the build's manufacturer and model.
 */
package com.quanerex.android.security_two_fa.totpinapp.core

import android.content.pm.PackageManager
import android.content.Context
import android.os.Build
import java.util.Locale

class DeviceInfo(private val context: Context) {
    fun userAgent(): String {
        var versionName = ""
        // If the package lookup throws, versionName stays empty and the result ends with a bare
        // slash.
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // Falls back to an empty version
        }
        return "ExamplePay-Android/${versionName}"
    }

    companion object {

        /**
         * Only a lowercase first letter is title-cased, so a manufacturer "acme" and a model "x1"
         * give "Acme X1".
         */
        fun deviceName(): String {
            val manufacturer = Build.MANUFACTURER.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString() }
            val model = Build.MODEL.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            return "$manufacturer $model"
        }
    }
}
