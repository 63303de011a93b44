package com.quanerex.android.notifications_helpers.notifications_permissions.tracks

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Tracks of the notification permission banner and modal, under
 * /notifications_helpers/permissions/<component>.
 */
object NotificationTracks {
    private const val BASE_PATH = "/notifications_helpers/permissions/"

    /**
     * The [component] ("banner", "modal") was shown in [context]; [flow] is the permission flow.
     */
    fun trackView(component: String, context: String, flow: String) {
        MeliDataTracker.trackView(BASE_PATH + component)
            .withData("context", context)
            .withData("flow", flow)
            .send()
    }

    /**
     * The user pressed [action] ("accept", "deny") on the [component] shown in [context].
     */
    fun trackAction(component: String, context: String, action: String, flow: String) {
        MeliDataTracker.trackEvent(BASE_PATH + component + "/action")
            .withData("context", context)
            .withData("action", action)
            .withData("flow", flow)
            .send()
    }
}
