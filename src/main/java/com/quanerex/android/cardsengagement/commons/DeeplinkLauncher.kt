/*
 * Opens a deeplink inside this app on top of a fixed home screen, so the target activity is
 * launched with home beneath it in one task. Both intents are limited to the app's own package. A
 * deeplink that no activity can handle is reported to crash tracking instead of being thrown.
 */
package com.quanerex.android.cardsengagement.commons

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

fun FragmentActivity.openDeeplink(deeplink: String) {
    val mpToHome =
        Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://home")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            restrictToPackage(this@openDeeplink)
        }

    val intent =
        SafeIntent(this).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(deeplink)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            restrictToPackage(this@openDeeplink)
        }

    try {
        // startActivities stacks the array in order, so the deeplink ends up on top and Back from
        // it returns to home.
        startActivities(listOf(mpToHome, intent).toTypedArray())
    } catch (ex: ActivityNotFoundException) {
        CrashReporter.report(TrackableException("Activity with deeplink: $deeplink not found in $this"))
    }
}

/**
 * The same launcher for callers that name it through DeeplinkLauncher, with the activity as the
 * first argument.
 */
object DeeplinkLauncher {
    @JvmStatic
    fun openDeeplink(activity: FragmentActivity, deeplink: String) = activity.openDeeplink(deeplink)
}
