/*
 * Sends an analytics event when a seller screen opens via a native deeplink, recording the
 * launching intent's data URI under one of three event paths.
 */
package com.quanerex.android.hub_seller.hub_seller.tracks

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

@Keep
object NativeDeeplinkTrackHelper {

    private const val FROM_KEY = "from"

    const val HOME_SELLER_PATH = "/home_seller/opened_from/native_deeplink"
    const val LANDING_OPTIN_PATH = "/home_seller/landing-optin/opened_from/native_deeplink"
    const val OFFBOARDING_PATH = "/home_seller/offboarding/opened_from/native_deeplink"

    /**
     * The event carries one entry, the intent's data string under the from key; a null intent or
     * one without data sends an empty string.
     */
    private fun track(path: String, intent: Intent?) {
        MeliDataTracker
            .trackEvent(path)
            .withData(
                mapOf(
                    FROM_KEY to (intent?.dataString ?: ""),
                ),
            )
            .send()
    }

    /**
     * Reads activity.intent at call time, so it records whichever intent the activity currently
     * holds.
     */
    fun trackHomeSellerOpened(activity: Activity) = track(HOME_SELLER_PATH, activity.intent)

    fun trackLandingOptinOpened(activity: Activity) = track(LANDING_OPTIN_PATH, activity.intent)

    fun trackOffboardingOpened(activity: Activity) = track(OFFBOARDING_PATH, activity.intent)
}
