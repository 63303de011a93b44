/*
 * Asks for camera permission, passing the activity's analytics properties, then starts the view
 * model with the screen, the query parameters and the Camera result reduced to a Boolean by
 * orFalse; run suspends until the request returns.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.mercadopago.selling.utils.extensions.orFalse

class CameraPermissionInit(private val activity: UnifiedScannerActivity, private val queryParametersMap: Map<String, String>) {
    suspend fun run() {
        val permission = activity.permissionManager.requestPermissions(activity.analyticsProperties, Permission.Camera).let {
            it[Permission.Camera].orFalse()
        }

        activity.viewModel.init(activity.screen, queryParametersMap, permission)
    }
}
