/*
 * Holds two helpers: one reads the app's version name, the other opens a deep link. The deep link
 * helper prefers an activity that resolves the SafeIntent and otherwise falls back to a plain
 * ACTION_VIEW intent.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent

internal object NavigationUtils {

    fun getAppVersionName(application: Context): String? {
        return try {
            val applicationContext = application.applicationContext
            // Flag 0 asks for no extra package details; a missing package yields null instead of
            // throwing.
            applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun openDeepLink(context: Context, deepLink: String) {
        if (deepLink.isBlank()) {
            return
        }

        try {
            val uri = Uri.parse(deepLink)
            var intent: Intent = SafeIntent(context, uri).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            // Try to launch the native app
            if (intent.resolveActivity(context.packageManager) != null) {
                // NEW_TASK is needed when the context is not an Activity, and SINGLE_TOP reuses a
                // matching activity already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                // Fall back to a plain view intent
                intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            // If no activity handles the chosen intent, ActivityNotFoundException is caught and
            // the call quietly does nothing.
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
        }
    }
}
