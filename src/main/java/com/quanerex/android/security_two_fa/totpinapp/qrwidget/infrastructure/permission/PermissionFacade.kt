package com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission

import android.app.Activity
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.PermissionStatus

/**
 * Tells whether the QR widget may use the camera in the given activity.
 */
internal interface PermissionFacade {
    fun checkPermission(activity: Activity): PermissionStatus
}
