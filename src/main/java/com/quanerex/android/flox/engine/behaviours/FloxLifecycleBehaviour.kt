/*
 * Reports each lifecycle event of a Flox container in two ways: as a notification posted through
 * the Flox notification handler, and as an error-tracking breadcrumb. onCreate provides the Flox
 * once from floxId and the activity. Each lifecycle override then passes its event constant to
 * postNotificationAndBreadCrumb. Notifications need the Flox, but breadcrumbs are left even when
 * no Flox could be provided.
 */
package com.quanerex.android.flox.engine.behaviours

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.provider.DefaultFloxInstanceProvider
import com.quanerex.android.flox.provider.FloxInstanceProvider

class FloxLifecycleBehaviour(
    val floxRenderizable: FloxRenderizable,
    val floxInstanceProvider: FloxInstanceProvider
) : Behaviour() {

    /**
     * Public and mutable; until onCreate sets it, postLifecycleNotification drops its
     * notification.
     */
    var flox: Flox? = null
    constructor(floxRenderizable: FloxRenderizable) : this(floxRenderizable, DefaultFloxInstanceProvider())

    override fun onCreate(savedInstanceState: Bundle?) {
        if (flox == null) {
            flox = floxRenderizable.floxId?.let { floxId ->
                activity?.let { floxInstanceProvider.provideFlox(floxId, it, savedInstanceState) }
            }
        }

        // Posted after provisioning, so the create event can already reach the new Flox's handler.
        postNotificationAndBreadCrumb(FLOX_LIFECYCLE_ON_CREATE)
    }

    override fun onDestroy() {
        postNotificationAndBreadCrumb(FLOX_LIFECYCLE_ON_DESTROY)
    }

    override fun onPause() {
        postNotificationAndBreadCrumb(FLOX_LIFECYCLE_ON_PAUSE)
    }

    override fun onRestart() {
        postNotificationAndBreadCrumb(FLOX_LIFECYCLE_ON_RESTART)
    }

    override fun onResume() {
        postNotificationAndBreadCrumb(FLOX_LIFECYCLE_ON_RESUME)
    }

    override fun onStart() {
        postNotificationAndBreadCrumb(FLOX_LIFECYCLE_ON_START)
    }

    override fun onStop() {
        postNotificationAndBreadCrumb(FLOX_LIFECYCLE_ON_STOP)
    }

    override fun onBackPressed(): Boolean {
        postNotificationAndBreadCrumb(FLOX_LIFECYCLE_ON_BACK_PRESSED)
        // The back press is only recorded; consumption is whatever the base behaviour decides.
        return super.onBackPressed()
    }

    fun postNotificationAndBreadCrumb(lifecycleEvent: String) {
        postLifecycleNotification(lifecycleEvent)
        leaveBreadCrumb(lifecycleEvent)
    }

    fun postLifecycleNotification(lifecycle: String) {
        // Example: on_pause with containerBrickId "c1" posts {"on_pause":
        // {"lifecycle_notification_brick_id": "c1"}}.
        val lifecycleNotification = hashMapOf<String, Any>(
            lifecycle to hashMapOf(
                FLOX_LIFECYCLE_BRICK_ID_KEY to floxRenderizable.containerBrickId
            )
        )
        flox?.notificationHandler?.post(lifecycleNotification)
    }

    fun leaveBreadCrumb(lifecycle: String) {
        AppMonitoring.errorTracking.leaveBreadcrumb(
            Breadcrumb("$lifecycle containerBrickId: ${floxRenderizable.containerBrickId}")
        )
    }

    companion object {
        const val FLOX_LIFECYCLE_BRICK_ID_KEY = "lifecycle_notification_brick_id"

        /**
         * These values are both the outer key of the posted map and the breadcrumb prefix.
         */
        const val FLOX_LIFECYCLE_ON_BACK_PRESSED = "on_back_pressed"
        const val FLOX_LIFECYCLE_ON_CREATE = "on_create"
        const val FLOX_LIFECYCLE_ON_DESTROY = "on_destroy"
        const val FLOX_LIFECYCLE_ON_PAUSE = "on_pause"
        const val FLOX_LIFECYCLE_ON_RESTART = "on_restart"
        const val FLOX_LIFECYCLE_ON_RESUME = "on_resume"
        const val FLOX_LIFECYCLE_ON_START = "on_start"
        const val FLOX_LIFECYCLE_ON_STOP = "on_stop"
    }
}
