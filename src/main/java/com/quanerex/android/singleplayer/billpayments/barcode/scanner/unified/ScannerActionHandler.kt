/*
 * Serves as a one-argument function callback. The action fixed at construction picks the branch
 * taken on every call, and only action 0 reads the argument.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.UnifiedScannerPillMessage

// Handles the scanner screen events; the action selects which event this instance reacts to.
internal class ScannerActionHandler(
    private val activity: UnifiedScannerActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(toastTextMessage: Any?) {
        when (action) {
            // The argument must be a String here, or the cast throws ClassCastException. A missing
            // info button leaves the link null, so the pill shows plain text.
            0 -> {
                // Shows the message as a pill, with the info button label as link.
                val toastExtraActionText = activity.viewModel.infoButton?.label
                activity.binding.scannerView.setDynamicMessages(
                    listOf(
                        UnifiedScannerPillMessage(
                            normalText = toastTextMessage as String,
                            linkText = toastExtraActionText,
                            accentColor = AndesColorUtils.getColorFromAttr(
                                activity,
                                ColorResources.andesColorFillAccent
                            )
                        )
                    )
                )
            }
            1 -> activity.binding.scannerView.y0()
            // Action 2 passes cameraPermissionRequest with only the Camera permission, the same
            // call that is made below when a rationale may be shown.
            2 -> activity.permissionsManager.g(
                activity.cameraPermissionRequest,
                arrayOf<Permission>(Permission.Camera)
            )
            else -> {
                // Asks again while the system allows it, otherwise opens the app settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
                    activity.permissionsManager.g(
                        activity.cameraPermissionRequest,
                        arrayOf<Permission>(Permission.Camera)
                    )
                } else {
                    // A package URI built from the activity's package name makes the details
                    // screen open for this app.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.settingsActivityLauncher.launch(intent, null)
                }
            }
        }
    }
}
