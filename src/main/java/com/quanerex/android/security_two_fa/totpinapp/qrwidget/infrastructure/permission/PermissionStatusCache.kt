package com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission

import android.Manifest
import android.app.Activity
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.PermissionStatus

/**
 * In-memory implementation of [PermissionFacade] that returns a stored status
 * or the default one when none is stored.
 */
internal class PermissionStatusCache(
    private val defaultStatus: PermissionStatus = PermissionStatus.DENIED
) : PermissionFacade {
    /**
     * Keyed by permission name, but only the CAMERA key is ever read.
     */
    private val statusByPermission = mutableMapOf<String, PermissionStatus>()

    /**
     * The activity is ignored. Without a stored entry, defaultStatus is returned.
     */
    override fun checkPermission(activity: Activity): PermissionStatus =
        statusByPermission[Manifest.permission.CAMERA] ?: defaultStatus

}
