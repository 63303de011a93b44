/*
 * Listens on the EventBus "capture" group while attached to an activity and reacts to each Bundle
 * in one of two ways. It either asks for the write-external-storage permission, or it starts a
 * capture once per attach. The capture tries the manager's modes in order with fallback, stores
 * the image at a generated path on the UI thread, and posts the outcome through the emitter. The
 * weak activity reference, the subscription and the subscribed flag are shared between attach,
 * detach and onEvent. attach must run before events arrive, and detach unregisters the listener
 * and stops pending callbacks.
 */
package com.quanerex.android.in_app_report.capture.behaviour

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.in_app_report.capture.CaptureDisposable
import com.quanerex.android.in_app_report.capture.ImageHelper
import com.quanerex.android.in_app_report.capture.ScreenshotManager
import com.quanerex.android.in_app_report.capture.emitter.CaptureEventEmitter
import com.quanerex.android.in_app_report.capture.emitter.EmitterMarker
import com.quanerex.android.in_app_report.capture.emitter.NonNullBundleListener
import com.quanerex.android.in_app_report.capture.internal.ResultFactory
import com.quanerex.android.in_app_report.core.presentation.writeExternalStoragePermission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference

class CaptureBehaviour(private val manager: ScreenshotManager,
                       private val imageHelper: ImageHelper = ImageHelper(),
                       private val eventEmitter: EmitterMarker = CaptureEventEmitter()) : NonNullBundleListener {

    /**
     * Weak, so this listener does not keep the activity from being collected; an event arriving
     * after collection does nothing.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var subscription: CaptureDisposable? = null
    /**
     * Makes only the first capture event after attach start a capture; attach resets it, detach
     * does not.
     */
    private var subscribed = false

    /**
     * Overwritten by every event, defaulting to true when the key is absent; the callbacks read it
     * when they run, so a later event can change the value they post.
     */
    var navigateWhenDone: Boolean = true

    internal fun attach(activity: Activity) {
        subscribed = false
        activityRef = WeakReference(activity)
        EventBus.register(EVENT_GROUP_CAPTURE, this)
    }

    /**
     * Unregisters before disposing, so no new event can start a capture after the pending
     * callbacks are cut off.
     */
    internal fun detach() {
        EventBus.unregister(EVENT_GROUP_CAPTURE, this)
        subscription?.dispose()
        subscription = null
        activityRef?.clear()
        activityRef = null
    }

    override fun engineClass(): Class<*>? = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun onEvent(event: Bundle) {

        // Read before branching, so permission events also update the flag.
        navigateWhenDone = event.getBoolean(NAVIGATE_WHEN_DONE, true)

        // A missing key reads as false and falls through to the capture branch.
        if (event.getBoolean(WRITE_PERMISSION)) {
            activityRef?.get()?.let { activity ->

                val writePermission = writeExternalStoragePermission
                // An unset flag defaults to false, which selects the ActivityCompat path.
                if (FeatureFlagChecker.isFeatureEnabled(activity, ENABLE_NEW_PERMISSIONS_LIB, false)) {
                    val permissionManager =
                        PermissionManager(activity)
                    permissionManager.requestPermissions(
                        problematicPermissions = *arrayOf(writePermission)
                    )
                } else {
                    // The result arrives at the activity's onRequestPermissionsResult with request
                    // code 1.
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE_RESULT)
                }
            }
        } else {
            // If the activity is gone, nothing runs and subscribed stays false, so a later event
            // can still start a capture.
            activityRef?.get()?.let { activity ->
                if (!subscribed) {
                    // Try each capture mode in order, falling back to the next one on error
                    subscription = manager.modes.drop(1).fold(
                            initial = ResultFactory.from(manager.getAction(manager.modes.first()).invoke(activity)),
                            operation = { acc, next -> acc.onErrorFallbackTo(manager.getAction(next).invoke(activity)) }
                        ).subscribe(
                            onSuccess = { screenshot ->
                                activity.runOnUiThread {
                                    // A null path, a failed store or a failed capture each post an
                                    // empty uri, so receivers see "" whenever no image was saved.
                                    imageHelper.generateImagePath(activity)?.let {
                                        manager.storeScreenshot(screenshot, it).subscribe(
                                            {
                                                (eventEmitter as CaptureEventEmitter).postNewCapture(uri = it, screen = activity.componentName.className, navigateWhenDone = navigateWhenDone)
                                            },
                                            {
                                                (eventEmitter as CaptureEventEmitter).postNewCapture(uri = "", screen = activity.componentName.className, navigateWhenDone = navigateWhenDone)
                                            }
                                        )
                                    }?: (eventEmitter as CaptureEventEmitter).postNewCapture(uri = "", screen = activity.componentName.className, navigateWhenDone = navigateWhenDone)
                                }
                            }, onError = {
                        (eventEmitter as CaptureEventEmitter).postNewCapture(uri = "", screen = activity.componentName.className, navigateWhenDone = navigateWhenDone)
                    }
                    )
                    // Set after subscribe returns; if the result was already complete, the
                    // callbacks have run by this point.
                    subscribed = true
                }
            }
        }
    }

    companion object {
        private const val EVENT_GROUP_CAPTURE = "capture"
        private const val NAVIGATE_WHEN_DONE = "navigate_when_done"
        private const val WRITE_PERMISSION = "write_permission"
        private const val ENABLE_NEW_PERMISSIONS_LIB = "enable-new-permissions-lib-inappreport"
        private const val REQUEST_WRITE_EXTERNAL_STORAGE_RESULT = 1
    }
}
