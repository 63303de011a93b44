/*
 * Checks the camera permission for the scanner flow and either reports it as granted at once or
 * asks the permission manager to show its rationale screen.
 */
package com.quanerex.android.scannerscreen.presentation.section.camera

import android.content.Context
import com.quanerex.android.mobile_permissions.api.enum_.TypeResource
import com.quanerex.android.mobile_permissions.api.manager.PermissionManager
import com.quanerex.android.mobile_permissions.api.model.PermissionConfig
import com.quanerex.android.mobile_permissions.api.model.PermissionRationale
import com.quanerex.android.mobile_permissions.api.model.PermissionResource
import com.quanerex.android.mobile_permissions.api.sealed.PermissionType
import com.quanerex.android.mobile_permissions.api.util.checkPermissions
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent
import com.quanerex.android.scannerscreen.ScannerScreenStrings

internal suspend fun requestCameraPermission(
    permissionManager: PermissionManager,
    eventDispatcher: (ScannerScreenEvent) -> Unit,
    context: Context
) {
    // The same config, with a fixed flow identity and version, is used for both the check and the
    // rationale so both belong to one flow.
    val permissionConfig = PermissionConfig.Builder().apply {
        flowIdentity("scanner-screen-android")
        flowVersion("SSC")
    }.build()
    val granted = permissionManager.checkPermissions(
        permissionConfig,
        arrayOf<PermissionType>(PermissionType.Camera)
    )
    // A granted permission dispatches CameraPermissionEvent(true) and skips the rationale.
    if (granted) {
        eventDispatcher(ScannerScreenEvent.CameraPermissionEvent(true))
        return
    }
    // Without the permission no event is dispatched here; the rationale is built from localized
    // title, message and button labels plus an illustration resource.
    permissionManager.showRationale(
        PermissionRationale(
            context.getString(ScannerScreenStrings.scanner_screen_permission_title),
            context.getString(ScannerScreenStrings.scanner_screen_permission_message),
            PermissionResource(
                TypeResource.ILLUSTRATION,
                "camera_permission_ml"
            ),
            context.getString(ScannerScreenStrings.scanner_screen_permission_primary_button),
            context.getString(ScannerScreenStrings.scanner_screen_permission_secondary_button)
        ),
        permissionConfig,
        PermissionType.Camera
    )
}
