/*
 * Packs several scanner-screen actions into one Function1, chosen by an integer index: setting or
 * clearing the pill message, asking for camera permission, opening app settings, or replaying a
 * tap. The target is cast to the activity or to a View, depending on the action.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.core.app.ActivityCompat
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.UnifiedScannerPillMessage

class UnifiedScannerAction(val target: KeyEvent.Callback, val actionIndex: Int) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        // Index 0 needs a String, indexes 1 to 3 ignore param, and any other index, negatives
        // included, needs an Offset. A wrong argument type throws ClassCastException.
        when (actionIndex) {
            0 -> updatePill(scanner = target, message = param as String)
            1 -> clearPill(scanner = target)
            2 -> requestCameraPermission(scanner = target)
            3 -> goToAppSettings(scanner = target)
            else -> clickThrough(scanner = target, offset = param as Offset)
        }
    }

    private fun updatePill(scanner: KeyEvent.Callback, message: String) {
        val activity: UnifiedScannerRestyledActivity = scanner as UnifiedScannerRestyledActivity
        val textColor = Color.parseColor("#4850E5")

        val viewModel = activity.viewModel as UnifiedScannerRestyledViewModel

        // The static part of the message is the info button's label, which is null when the view
        // model has no info button.
        activity.binding.pill.setDynamicMessages(listOf(UnifiedScannerPillMessage(dynamicMessage = message, staticMessage = viewModel.infoButton?.label, textColor = textColor)))
    }

    private fun clearPill(scanner: KeyEvent.Callback) {
        val activity: UnifiedScannerRestyledActivity = scanner as UnifiedScannerRestyledActivity
        activity.binding.pill.clearDynamicMessages()
    }

    private fun requestCameraPermission(scanner: KeyEvent.Callback) {
        val activity: UnifiedScannerRestyledActivity = scanner as UnifiedScannerRestyledActivity

        activity.permissionManager.requestPermissions(activity.trackingOptions, Permission.Camera)
    }

    private fun goToAppSettings(scanner: KeyEvent.Callback) {
        val activity: UnifiedScannerRestyledActivity = scanner as UnifiedScannerRestyledActivity

        // If the system still allows a rationale, the permission can be asked for again in-app.
        // Otherwise the user is sent to this app's details page, and the return comes back through
        // settingsActivityLauncher.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)) {
            activity.permissionManager.requestPermissions(activity.trackingOptions, Permission.Camera)
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.settingsActivityLauncher.launch(intent, null)
        }
    }

    private fun clickThrough(scanner: KeyEvent.Callback, offset: Offset) {
        val uptimeMillis = SystemClock.uptimeMillis()
        val newDownEvent = MotionEvent.obtain(
            uptimeMillis,
            uptimeMillis,
            MotionEvent.ACTION_DOWN,
            offset.x, offset.y,
            0
        )

        val newUpEvent = MotionEvent.obtain(
            uptimeMillis,
            uptimeMillis,
            MotionEvent.ACTION_UP,
            offset.x, offset.y,
            0
        )

        // Only this action needs the target to be a View, so an activity target throws
        // ClassCastException here.
        val clickedView = scanner as View
        clickedView.dispatchTouchEvent(newDownEvent)
        clickedView.dispatchTouchEvent(newUpEvent)

        newDownEvent.recycle()
        newUpEvent.recycle()
    }
}
