/*
 * Builds a lifecycle observer that rechecks the read-contacts permission each time its owner
 * resumes, so a change made outside the screen is picked up. Other events are ignored, as are all
 * events when resumeCheckEnabled is false, a value fixed when the observer is built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionChecker

/**
 * On resume, checks the contacts permission, reports whether it is missing and
 * runs [onPermissionGranted] when it is granted.
 */
fun PermissionResumeObserver(
    resumeCheckEnabled: Boolean,
    permissionChecker: PermissionChecker,
    onPermissionResult: (Boolean) -> Unit,
    onPermissionGranted: () -> Unit,
): LifecycleEventObserver =
    LifecycleEventObserver { _: LifecycleOwner, event ->
        if (event == Lifecycle.Event.ON_RESUME && resumeCheckEnabled) {
            val hasPermission = permissionChecker.isGranted(Permission.ReadContacts)
            // The callback gets the inverse: true means the permission is still missing.
            onPermissionResult(!hasPermission)
            if (hasPermission) {
                onPermissionGranted()
            }
        }
    }
