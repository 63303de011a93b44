package com.quanerex.android.security.native_reauth.webview.infraestructure.track

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Extra tracking data sent with the reauth web view screen event; null means no extra data is
 * attached.
 */
class ReauthWebViewTrack(val data: Map<String, Any>? = null) {
    companion object {
        /**
         * Tracks an action performed in the reauth web view.
         * @param action the action performed by the user
         */
        @JvmStatic
        fun trackAction(action: String) {
            MeliDataTracker
                .trackEvent("/reauth/webview/action")
                .withData("action", action)
                .send()
        }
    }
}
