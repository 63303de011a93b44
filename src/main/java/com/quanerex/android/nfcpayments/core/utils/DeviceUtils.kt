package com.quanerex.android.nfcpayments.core.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException

/**
 * Static helpers for device checks; every check works out its answer again on each call.
 */
class DeviceUtils {

    companion object {

        /**
         * Returns the value of a system property given its key.
         *
         * This function runs the 'getprop' command internally.
         * The property keys and values vary depending on each brand of Android OS
         * implementation.
         *
         * @param property the key of the property to be retrieved.
         * @return the value of the property, or null if it could not be read.
         */
        private fun getSystemProperty(property: String): String? {
            val value: String?
            try {
                // Spawns one process per call, so callers should not poll this.
                val process = Runtime.getRuntime().exec("getprop ${property}")
                // use closes the stream even when readLine throws. Only the first line is kept,
                // and empty output gives null.
                value = process.inputStream.use {
                    BufferedReader(InputStreamReader(it), 1024).readLine()
                }
                return value
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Check if app op '10021' is allowed for this app.
         * Returns null if it could not be checked.
         */
        fun isOp10021Allowed(context: Context): Boolean? {

            var isOp10021Allowed: Boolean? = null
            try {
                val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // Reflection calls the overload that takes an op code, a uid and a package name. A
                // 0 result is AppOpsManager.MODE_ALLOWED.
                val invocationResult = AppOpsManager::class.java.getMethod(
                    "checkOpNoThrow",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                ).invoke(manager, 10021, Process.myUid(), context.packageName) as Int

                // Any mode other than allowed, such as ignored or errored, maps to false.
                isOp10021Allowed = invocationResult == 0
            } catch (e: InvocationTargetException) {
            }

            return isOp10021Allowed
        }

        /**
         * Check if app op '10017' is allowed for this app.
         * Returns null if it could not be checked.
         */
        fun isOp10017Allowed(context: Context): Boolean? {

            var isOp10017Allowed: Boolean? = null
            try {
                val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val invocationResult = AppOpsManager::class.java.getMethod(
                    "checkOpNoThrow",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                ).invoke(manager, 10017, Process.myUid(), context.packageName) as Int

                // Same mapping as isOp10021Allowed: only mode 0 counts as allowed.
                isOp10017Allowed = invocationResult == 0
            } catch (e: InvocationTargetException) {
            }

            return isOp10017Allowed
        }

        /**
         * Check whether the current device is a Xiaomi device running MIUI.
         *
         * This function checks:
         * - If the device brand matches known Xiaomi brands (Xiaomi, Redmi, POCO)
         * - AND if the MIUI or MI OS version name property is defined.
         */
        fun isXiaomiMiuiDevice(): Boolean {
            // Lower-casing lets "Xiaomi", "XIAOMI" and "xiaomi" all match the set.
            val brand = Build.BRAND?.lowercase()
            val isXiaomiBrand = brand != null && brand in setOf("xiaomi", "redmi", "poco")
            // Checking the brand first means other devices never spawn a getprop process.
            if (!isXiaomiBrand) {
                return false
            }

            val hasMiuiVersion = !getSystemProperty("ro.miui.ui.version.name").isNullOrBlank()
            val hasMiosVersion = !getSystemProperty("ro.mi.os.version.name").isNullOrBlank()

            // Either property being present and non-blank is enough.
            return hasMiuiVersion || hasMiosVersion
        }
    }
}
