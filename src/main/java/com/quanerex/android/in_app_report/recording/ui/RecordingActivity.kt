/*
 * Drives a screen recording from an activity. It resolves storage and notification permissions,
 * sizes the video from the window, asks the system for screen-capture consent and hands the result
 * to a RecordingController. It then reacts to recording events delivered through EventBus.
 * Permission results arrive either through the launcher or through the permission requester, and
 * both paths end in handlePermissionsResult, which calls startScreenCapture with the Bundle kept
 * in savedState. The capture consent result goes to onActivityResultCapture, and subclasses follow
 * progress through the open onRecording hooks and can replace the notification profile.
 */
package com.quanerex.android.in_app_report.recording.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.CamcorderProfile
import android.media.MediaScannerConnection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_common.a8
import com.google.android.gms.internal.mlkit_vision_common.b8
import com.google.android.gms.internal.mlkit_vision_common.d8
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.EventSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.DispatcherEngine
import com.quanerex.android.everest_canvas.core.base.util.NotificationChannelUtils
import com.quanerex.android.in_app_report.R
import com.quanerex.android.in_app_report.core.infrastructure.EventTrackerProvider
import com.quanerex.android.in_app_report.core.infrastructure.ReportEventTracker
import com.quanerex.android.in_app_report.core.presentation.PermissionUtils
import com.quanerex.android.in_app_report.recording.RecordingManager
import com.quanerex.android.in_app_report.recording.RecordingModule
import com.quanerex.android.in_app_report.recording.action.ActionHandler
import com.quanerex.android.in_app_report.recording.action.RecordingCompletedAction
import com.quanerex.android.in_app_report.recording.core.RecordProfile
import com.quanerex.android.in_app_report.recording.core.RecordProfileBuilder
import com.quanerex.android.in_app_report.recording.core.RecordingController
import com.quanerex.android.in_app_report.recording.core.ReportWidgetService
import com.quanerex.android.in_app_report.recording.core.ScreenRecordService
import com.quanerex.android.in_app_report.recording.core.VideoSize
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionRequester
import com.quanerex.android.mobile_permissions.permissions.extensions.registerPermissionsRequest

abstract class RecordingActivity : AbstractActivity(), EventSubscriber {

    /**
     * Both launchers are assigned in onCreate, so launching either one before onCreate has run
     * fails because the lateinit property is still unset.
     */
    internal lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    internal lateinit var requestCaptureLauncher: ActivityResultLauncher<Intent?>

    private val actionHandler: ActionHandler by lazy { ActionHandler() }

    /**
     * Keeps the Bundle given to ensurePermissionsAndStart so it can still reach startScreenCapture
     * after an asynchronous permission request returns.
     */
    private var savedState: Bundle? = Bundle()

    private val infrastructure: EventTrackerProvider by a8.t { ReportEventTracker() }

    private val widgetSubscriber: WidgetSubscriber = WidgetSubscriber(this)

    /**
     * Null only until onCreate runs; every use goes through a safe call, so with no controller the
     * step is skipped.
     */
    private var recorder: RecordingController? = null

    /**
     * The callback ignores the granted map and re-checks permissions itself. The branch of
     * getRequiredPermissionsForSdk taken when isNeededTwoPermissions is true asks PermissionUtils
     * directly and never reads the map.
     */
    private val permissionRequester: PermissionRequester =
        this.registerPermissionsRequest {
            val (hasAllPermissions, resultMessage) = getRequiredPermissionsForSdk(emptyMap())
            handlePermissionsResult(resultMessage, hasAllPermissions)
        }

    // Hook for subclasses
    open fun onRecordingStopped() {
    }

    // Hook for subclasses
    open fun onRecordingResumed() {
    }

    // Hook for subclasses
    open fun onRecordingFinished(state: Bundle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks on RecordingModule so that activities created at the same time share one
        // RecordingManager, while each activity still wraps it in its own RecordingController.
        val recordingManager = synchronized(RecordingModule) {
            RecordingModule.recordingManager ?: RecordingManager().also { RecordingModule.recordingManager = it }
        }
        recorder = RecordingController(recordingManager)
        // If a report widget is already running when the activity is created, subclasses are told
        // that the recording has resumed.
        if (isReportWidgetRunning()) {
            onRecordingResumed()
        }
        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why both are registered here in onCreate.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onActivityResultPermission(it)
        }

        requestCaptureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResultCapture(it)
        }
    }

    final override fun onStart() {
        super.onStart()
        // These subscriptions are undone in onStop, so the activity is registered for recorder and
        // widget events only between onStart and onStop.
        EventBus.subscribe("screen_recorder_listener", this)
        infrastructure as ReportEventTracker
        EventBus.subscribe("widget", widgetSubscriber)
    }

    final override fun onStop() {
        super.onStop()
        EventBus.unsubscribe("screen_recorder_listener", this)
        infrastructure as ReportEventTracker
        EventBus.unsubscribe("widget", widgetSubscriber)
    }

    final override fun engineClass(): Class<*> {
        return DispatcherEngine::class.java
    }

    final override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * Dispatches on the "state" string of the event; a missing or unknown state does nothing.
     */
    override fun onEvent(state: Bundle) {
        when (state.getString("state")) {
            "start" -> onBackPressed()
            "complete" -> {
                onRecordingStopped()
                val snackbarText = getString(R.string.in_app_report_complete_recording)
                y7.C(this, findViewById<View>(android.R.id.content), snackbarText, b8.I { })
                // Falls back to false when there is no controller or no profile, and the path is
                // null without a controller; either case sends the flow to the media scan branch
                // below.
                val isUserAction = recorder?.recordProfile?.isUserAction ?: false
                val path = if (recorder == null) null else ScreenRecordService.outputPath
                val action = RecordingCompletedAction(isUserAction, path)
                val context = applicationContext
                // A user action on Android 10 or later updates the MediaStore entry held by
                // actionHandler. Otherwise the file at the output path is handed to the media
                // scanner.
                if (action.isUserAction && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clears the pending flag of the MediaStore entry
                    actionHandler.contentValues?.clear()
                    actionHandler.contentValues?.put("is_pending", 0)
                    context.contentResolver.update(actionHandler.uri!!, actionHandler.contentValues, null, null)
                } else {
                    MediaScannerConnection.scanFile(context.applicationContext, arrayOf(action.path), null) { _, _ -> }
                }
                onRecordingFinished(state)
            }

            "error" -> {
                val code = state.getInt("code")
                val reason = state.getString("reason")
                // Codes 38 and 48 get their own messages. Any other code falls back to the general
                // error text, including 0, which getInt returns when "code" is absent.
                val errorString = when (code) {
                    38 -> getString(R.string.in_app_report_setting_error)
                    48 -> getString(R.string.in_app_report_max_file_reached_error)
                    else -> getString(R.string.in_app_report_general_error)
                }
                y7.B(this, findViewById<View>(android.R.id.content), errorString)
                onRecordingStopped()
            }
        }
    }

    private fun onActivityResultPermission(state: Map<String, Boolean>) {
        val (hasAllPermissions, resultMessage) = getRequiredPermissionsForSdk(state)
        handlePermissionsResult(resultMessage, hasAllPermissions)
    }

    /**
     * Returns a pair of (all granted, message for the first missing permission). With the mobile
     * permissions path the answer comes from PermissionUtils. Otherwise it comes from the request
     * result map, and a permission not required on the running API level counts as granted.
     * Example: on API 30, storage counts as granted by the version check, and notifications do too
     * because 30 is below 33, giving (true, "").
     */
    private fun getRequiredPermissionsForSdk(state: Map<String, Boolean>): Pair<Boolean, String> {
        return when {
            isNeededTwoPermissions() -> {
                val streamPermission = PermissionUtils.hasPermissions(this, PermissionUtils.storagePermission)
                val notificationsPermission = PermissionUtils.hasPermissions(this, Permission.PostNotifications)
                getRequiredPermissionsResult(streamPermission, notificationsPermission)
            }

            else -> {
                val streamPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    state[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true else true
                val notificationsPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    state[Manifest.permission.POST_NOTIFICATIONS] == true else true
                getRequiredPermissionsResult(streamPermission, notificationsPermission)
            }
        }
    }

    /**
     * On success the Bundle stored before the request is used, so capture starts with the same
     * state it would have had if no request had been needed.
     */
    private fun handlePermissionsResult(resultMessage: String, hasAllPermissions: Boolean) {
        if (hasAllPermissions) {
            startScreenCapture(savedState)
        } else {
            y7.B(this, findViewById<View>(android.R.id.content), resultMessage)
        }
    }

    /**
     * The controller's start result goes to foregroundService. SERVICE, FILE and BUBBLE modes
     * close the activity; any other mode, or no controller at all, reports the recording as
     * stopped instead.
     */
    private fun onActivityResultCapture(result: ActivityResult) {
        foregroundService(recorder?.start(result)).also {
            when (recorder?.recordMode) {
                RecordMode.SERVICE, RecordMode.FILE -> finish()
                RecordMode.BUBBLE -> this.finish()
                else -> onRecordingStopped()
            }
        }
    }

    private fun isNeededTwoPermissions(): Boolean {
        return PermissionUtils.isMobilePermissionsEnabled(this)
    }

    /**
     * The checks are ordered, so when both permissions are missing only the storage message comes
     * back. For example, (false, false) yields (false, storage text) and (true, false) yields
     * (false, notifications text).
     */
    private fun getRequiredPermissionsResult(streamPermission: Boolean, notificationsPermission: Boolean): Pair<Boolean, String> {
        return when {
            streamPermission && notificationsPermission -> Pair(true, "")
            streamPermission.not() -> {
                val storagePermissionText = getString(R.string.in_app_report_permission_required_external_storage)
                Pair(false, storagePermissionText)
            }
            notificationsPermission.not() -> {
                val notificationsText = getString(R.string.in_app_report_permission_required_notifications)
                Pair(false, notificationsText)
            }
            else -> {
                val allRequiredPermissionsText = getString(R.string.in_app_report_all_permission_required)
                Pair(false, allRequiredPermissionsText)
            }
        }
    }

    /**
     * Without a controller this returns false and d8.C is not consulted.
     */
    private fun isReportWidgetRunning(): Boolean {
        return if (recorder == null) false else d8.C(applicationContext, ReportWidgetService::class)
    }

    /**
     * Collects what is missing in two forms: manifest names for the launcher and Permission values
     * for the requester. It then acts on the list that matches isNeededTwoPermissions.
     */
    private fun ensurePermissionsAndStart(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        fun getNeededPermissions(): MutableList<String> {
            val neededPermissions: MutableList<String> = mutableListOf()
            // WRITE_EXTERNAL_STORAGE is only requested below Android 10 and POST_NOTIFICATIONS
            // only from Android 13, matching the version checks in getRequiredPermissionsForSdk.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                !PermissionUtils.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !PermissionUtils.isPermissionGranted(this, Manifest.permission.POST_NOTIFICATIONS)
            ) {
                neededPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            return neededPermissions
        }

        fun getNeededPermissionsByMobile(): MutableList<Permission> {
            val missingPermissions: MutableList<Permission> = mutableListOf()
            if (!PermissionUtils.hasStoragePermission(this)) {
                missingPermissions.add(PermissionUtils.storagePermission)
            }
            if (!PermissionUtils.hasPermissions(this, Permission.PostNotifications)) {
                missingPermissions.add(Permission.PostNotifications)
            }
            return missingPermissions
        }

        val neededPermissions = getNeededPermissions()
        val neededPermissionsByMobile = getNeededPermissionsByMobile()
        // True when the chosen list is empty, meaning every required permission is already
        // granted.
        val permissionsNotGranted = if (isNeededTwoPermissions()) neededPermissionsByMobile.isEmpty() else neededPermissions.isEmpty()
        if (permissionsNotGranted) {
            // With everything granted, a running widget makes this call stop the recording and
            // notify subclasses; otherwise it starts a new capture.
            if (isReportWidgetRunning()) {
                recorder?.finish(this)
                onRecordingStopped()
            } else {
                startScreenCapture(savedInstanceState)
            }
        } else {
            when {
                isNeededTwoPermissions() -> permissionRequester.request(*neededPermissionsByMobile.toTypedArray())
                else -> requestPermissionLauncher.launch(neededPermissions.toTypedArray())
            }
        }
    }

    /**
     * Unless the recording notification channel is enabled, nothing is prepared and only a message
     * naming the channel is passed to y7.B.
     */
    private fun startScreenCapture(savedInstanceState: Bundle?) {
        if (NotificationChannelUtils.isChannelEnabled(R.string.in_app_report_record_channel_id, this)) {
            val stopNotificationConfig = buildStopNotificationConfig()
            // From Android 11 the size is the window bounds minus the system bar insets; earlier
            // versions use the real display size, bars included. Height is capped at 1920 in both
            // cases. Example: bounds of 1080x2400 with insets of 63 top and 126 bottom give a
            // width of 1080 and a height of min(1920, 2211) = 1920.
            val (screenWidth, screenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                val width = windowMetrics.bounds.width() - insets.left - insets.right
                val height = minOf(1920, windowMetrics.bounds.height() - insets.top - insets.bottom)
                Pair(width, height)
            } else {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(metrics)
                Pair(metrics.widthPixels, minOf(1920, metrics.heightPixels))
            }
            var videoWidth = screenWidth
            var videoHeight = screenHeight
            if (videoHeight == 0 || videoWidth == 0) {
                // Falls back to a size derived from the display and the high quality camcorder profile
                val metrics = DisplayMetrics()
                (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealMetrics(metrics)
                val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                val camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
                val profileWidth = camcorderProfile?.videoFrameWidth ?: -1
                val profileHeight = camcorderProfile?.videoFrameHeight ?: -1
                val frameRate = camcorderProfile?.videoFrameRate ?: 30
                val scaledWidth = metrics.widthPixels * 100 / 100
                val scaledHeight = metrics.heightPixels * 100 / 100
                // A missing profile leaves both values at -1, and the screen size is used
                // unchanged. If the screen fits inside the profile it is also kept. Otherwise
                // portrait clamps the width to maxWidth and scales the height, while landscape
                // clamps the height and scales the width. Example in portrait: a 1920x1080 profile
                // gives maxWidth 1080, and a 1440x3040 screen becomes 1080 by 3040*1080/1440 =
                // 2280.
                val videoSize = if (profileWidth == -1 && profileHeight == -1) {
                    VideoSize(scaledWidth, scaledHeight, frameRate, metrics.densityDpi)
                } else {
                    // Camcorder sizes are given in landscape, so they are swapped in portrait
                    val maxWidth = if (isLandscape) profileWidth else profileHeight
                    val maxHeight = if (isLandscape) profileHeight else profileWidth
                    if (maxWidth >= scaledWidth && maxHeight >= scaledHeight) {
                        VideoSize(scaledWidth, scaledHeight, frameRate, metrics.densityDpi)
                    } else if (isLandscape) {
                        VideoSize(scaledWidth * maxHeight / scaledHeight, maxHeight, frameRate, metrics.densityDpi)
                    } else {
                        VideoSize(maxWidth, scaledHeight * maxWidth / scaledWidth, frameRate, metrics.densityDpi)
                    }
                }
                videoWidth = videoSize.width
                videoHeight = videoSize.height
            }
            // The profile from buildStopNotificationConfig is copied with videoWidth and
            // videoHeight as the first two arguments. It is then set on the controller and
            // prepared before consent is requested.
            val recordProfile = stopNotificationConfig.copy(videoWidth, videoHeight)
            recorder?.let {
                it.recordProfile = recordProfile
                it.prepare()
            }
            val mediaProjectionManager =
                getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager
            val captureIntent = mediaProjectionManager?.createScreenCaptureIntent()

            // The saved Bundle travels inside the capture intent under "screen_state".
            captureIntent?.putExtra("screen_state", savedInstanceState)

            requestCaptureLauncher.launch(captureIntent)
        } else {
            val runtimeChannelName = getString(R.string.in_app_report_record_channel_name)
            val snackBarText = getString(R.string.in_app_report_channel_required, runtimeChannelName)
            y7.B(this, findViewById<View>(android.R.id.content), snackBarText)
        }
    }

    /**
     * Subclasses can override this to change the notification. startScreenCapture replaces the
     * first two properties of the result through copy.
     */
    open fun buildStopNotificationConfig(): RecordProfile {
        return RecordProfileBuilder().apply {
            enableStatusBar()
            displayNotification()
            showChronometer(false)
            setForegroundType()
            enableIsOngoing()
            setTitle(getString(R.string.in_app_report_stop_recording_notification_title))
            setTicker(getString(R.string.in_app_report_stop_recording_notification_message))
        }.build()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
