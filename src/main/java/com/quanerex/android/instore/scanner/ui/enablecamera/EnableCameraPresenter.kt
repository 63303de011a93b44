/*
 * Holds the collaborators that the activity builds and, once the camera permission is granted,
 * records the grant and moves the user on to the scanner.
 */
package com.quanerex.android.instore.scanner.ui.enablecamera

import android.content.Intent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.core.deeplink.UriDeeplink
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionHandler
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import java.util.HashMap

class EnableCameraPresenter(
    val enableCameraTracker: EnableCameraTracker,
    val scannerDeeplinkFactory: UriDeeplink,
    val frictionMessage: String,
    val permissionFacade: PermissionHandler
) : MvpPresenter<EnableCameraContract>() {
    fun onPermissionGranted() {
        val contextData = HashMap<String, Any>()
        contextData["context"] = "/instore"
        // Tracking runs before the view check, so the granted event is sent even when no view is
        // attached.
        enableCameraTracker.track(
            enableCameraTracker.buildTrackEvent(
                "/ask_device_permission/camera/granted", "event", contextData, true, null
            )
        )
        val view = view as EnableCameraActivity?
        if (view != null) {
            val uri = scannerDeeplinkFactory.getScannerDeeplinkByCamera("device_permission")
            // FLAG_ACTIVITY_FORWARD_RESULT passes any result the scanner sets back to whoever
            // started this screen, because this activity finishes right after launching it.
            val intent = SafeIntent(view, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
            view.startActivity(intent)
            view.overridePendingTransition(InStoreAnimations.instore_right_to_left,
                InStoreAnimations.instore_no_change_animation)
            view.finish()
        }
    }
}
