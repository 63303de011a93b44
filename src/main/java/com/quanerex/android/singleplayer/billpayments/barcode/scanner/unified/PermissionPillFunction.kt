/*
 * Shows or removes the camera-permission pill on the scanner view. With true it builds one message
 * from the pill text, the link text and the theme's accent fill color.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.singleplayer.billpayments.BillpaymentsStrings
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.UnifiedScannerPillMessage

class PermissionPillFunction(private val activity: UnifiedScannerActivity) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        if (show) {
            val permissionPillMessage = UnifiedScannerPillMessage(
                activity.getString(BillpaymentsStrings.billpayments_camera_permission_pill_message),
                activity.getString(BillpaymentsStrings.billpayments_camera_permission_pill_link),
                ColorTokenResolver.getThemeAttributeData(activity, ColorResources.andesColorFillAccent)
            )

            // The pill is passed as a one-item list, with no other message sent alongside it.
            activity.binding.scanner.setDynamicMessages(listOf(permissionPillMessage))
        } else {
            // False clears the frame rather than sending an empty message list.
            activity.binding.scanner.clearFrame()
        }
    }

}
