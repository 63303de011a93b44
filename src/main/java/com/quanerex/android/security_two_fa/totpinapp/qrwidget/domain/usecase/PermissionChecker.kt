package com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.usecase

import android.app.Activity
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.PermissionStatus
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission.PermissionDelegate
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission.PermissionGateway

/**
 * Domain use case for checking the current camera permission status.
 *
 * It represents the business intent of your domain. It answers the question: "Is the use of the camera allowed for my Android system?"
 */
internal class PermissionChecker(private val permissionDelegate: PermissionGateway) :
    QrWidgetUseCase {

    /**
     * Requires the gateway to be a PermissionDelegate, because any other implementation fails the
     * cast. Every call reads the status again.
     */
    fun isGranted(activity: Activity): Boolean =
        (permissionDelegate as PermissionDelegate).permissionFacade.checkPermission(activity) == PermissionStatus.GRANTED

    /**
     * Only PERMANENTLY_DENIED counts, so DENIED yields false here.
     */
    fun isPermanentlyDenied(activity: Activity): Boolean =
        (permissionDelegate as PermissionDelegate).permissionFacade.checkPermission(activity) == PermissionStatus.PERMANENTLY_DENIED
}
