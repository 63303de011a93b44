/*
 * Suspends while requesting camera permission through the activity's permission manager, then
 * tells the view model whether access was granted.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.mercadopago.selling.utils.extensions.orFalse

/**
 * Must run in a coroutine; the view model is notified only after the request returns.
 */
internal suspend fun requestCameraPermission(receiver: UnifiedScannerActivity) {
    val permission = receiver.permissionManager.requestPermissions(receiver.analyticsProperties, Permission.Camera)
    val granted = permission[Permission.Camera].orFalse()
    (receiver.viewModel as UnifiedScannerViewModel).onCameraPermissionChange(granted)
}
