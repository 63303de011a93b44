@file:JvmName("IntentUtil")

package com.quanerex.android.commons.utils.intent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

/**
 * Re-resolves the activity for single activities.
 * Below Android R, when more than one activity matches the intent, the intent is pointed
 * to the first match, using this app's package name.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Intent.singleResolver(context: Context): Intent {
    // On R and later the intent is returned unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Only activities that accept CATEGORY_DEFAULT count, as for a plain startActivity.
        val activityList = context.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
        // With zero or one match nothing is rewritten.
        if (activityList.size > 1) {
            val info = activityList.firstOrNull() ?: return this
            setClassName(
                context.packageName,
                info.activityInfo.name
            )
        }
    }
    return this
}

fun Context.startSingleActivity(intent: Intent, builder: (Intent.() -> Intent) = { this }) {
    // The builder must change the receiver in place, because its returned Intent is discarded.
    intent.builder()
    startActivity(intent.singleResolver(this))
}
