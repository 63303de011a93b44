/*
 * Checks scanner permissions in coroutines and hands the results back to the scanner UI. The
 * delegate is its own coroutine scope, whose context is set from a supervisor job and the logging
 * exception handler. One path checks only the camera permission and reports it to a scanner flow
 * listener. The other checks camera, location and notification access in turn. Unless an argument
 * bundle is present and the owning activity is started, it then sends a view track for the scan
 * screen with those results.
 */
package com.quanerex.android.instore.core.permissions.scanner

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.s4
import com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher
import com.quanerex.android.instore.core.permissions.notification.NotificationPermissionCheckerImpl
import com.quanerex.android.instore.core.permissions.notification.NotificationPermissionContract
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionHandler
import com.quanerex.android.instore.scanner.ui.ScannerActivity
import com.quanerex.android.instore.scanner.ui.ScannerFlowListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob

internal class ScannerPermissionDelegate(
    private val permissionFacade: PermissionHandler,
    private val notificationPermissionChecker: NotificationPermissionContract,
) : ScannerPermissionMarker, CoroutineScope {

    /**
     * A supervisor job: a child coroutine that fails does not cancel this job or its other
     * children.
     */
    private var job = SupervisorJob()
    /**
     * Created with the CoroutineExceptionHandler key, so it occupies the standard handler slot of
     * a coroutine context.
     */
    private val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)
    override var coroutineContext: CoroutineContext = s4.a(job, exceptionHandler)

    override fun fetchCameraPermission(permissionSetter: ScannerFlowListener) {
        // The check runs on the IO dispatcher, and the listener is called from that same IO
        // thread, not from the main thread.
        launch(Dispatchers.IO ) {
            val hasCameraPermission =
                permissionFacade.checkPermission(
                    ISPermissionKey.CAMERA,
                    "scanner"
                )

            permissionSetter.onCameraPermissionChanged(hasCameraPermission)
        }
    }

    override fun fetchScannerPermissions(scannerPermissionsSetter: CallbackDispatcher) {
        // Launched in the scope's own context. Each check below switches to IO and returns, so the
        // three run one after another, and the tracking code runs back in the launched context.
        launch {
            val hasCameraPermission = withContext(Dispatchers.IO) {
                permissionFacade.checkPermission(
                    ISPermissionKey.CAMERA,
                    "scanner"
                )
            }

            val hasLocationPermission = withContext(Dispatchers.IO) {
                permissionFacade.checkPermission(
                    ISPermissionKey.LOCATION,
                    "scanner"
                )
            }

            // Notification access here means notification-policy access from the system
            // notification manager, reached through the concrete checker's context. A null manager
            // counts as not granted.
            val hasNotificationPermission = withContext(Dispatchers.IO) {
                val notificationManager =
                    (notificationPermissionChecker as NotificationPermissionCheckerImpl).context
                        .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                notificationManager?.isNotificationPolicyAccessGranted ?: false
            }

            with(scannerPermissionsSetter) {
                // The callback owner is cast to ScannerActivity. Its presenter, intent, QR data
                // and started flag all feed the track.
                val activity = owner as ScannerActivity
                val presenter = activity.presenter
                // Any non-null argument bundle marks the call as coming from a push.
                val fromPush = (argument as Bundle?) != null
                val isFromRecreatedActivity = activity.isStarted
                val ownerIntentDataUri = activity.intent.data
                val qrData = activity.getQrData()
                // Nothing is sent only when both hold. For example, with an argument present and
                // the activity started, the condition is false and the track is skipped. If either
                // one is false, the view is tracked.
                if (!fromPush || !isFromRecreatedActivity) {
                    val tracker = presenter.scannerTracker
                    val properties = HashMap<String, Any?>()
                    properties["camera_permissions"] = hasCameraPermission
                    properties["camera_preview"] = tracker.cameraPreview
                    properties["location_permissions"] = hasLocationPermission
                    properties["notification_permissions"] = hasNotificationPermission
                    properties["scanner_version"] = "3.0"
                    properties["from"] = EventDispatcher.normalize(tracker.from)
                    // qr_data is left out entirely when there is no QR data, rather than being
                    // stored as null.
                    if (qrData != null) {
                        properties["qr_data"] = tracker.formatQrData(qrData)
                    }
                    // The last argument carries the normalized from parameter of the intent's data
                    // URI, which is separate from the tracker's own from value in the properties.
                    tracker.sendTrack(
                        tracker.buildTrack(
                            "/instore/scan_qr",
                            "view",
                            properties,
                            true,
                            "from=" + EventDispatcher.normalize(ownerIntentDataUri.getQueryParameter("from"))
                        )
                    )
                }
            }
        }
    }
}
