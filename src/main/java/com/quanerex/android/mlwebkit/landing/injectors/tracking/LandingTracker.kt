package com.quanerex.android.mlwebkit.landing.injectors.tracking

import android.content.Context
import android.net.Uri
import com.quanerex.android.melidata.MeliDataTracker

/**
 * Tracks each web url a landing loads, with the deeplink that opened the landing.
 */
object LandingTracker {

    @JvmStatic
    fun track(context: Context, deeplink: Uri?, url: String) {
        MeliDataTracker.trackApp(LANDING_PATH)
            .withData(
                mapOf(
                    "deeplink" to deeplink?.toString(),
                    "url" to url,
                    "package" to context.packageName,
                ),
            )
            .send()
    }

    private const val LANDING_PATH = "/webkit/landing"
}
