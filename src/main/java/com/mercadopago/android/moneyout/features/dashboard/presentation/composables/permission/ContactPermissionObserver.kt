/*
 * Repeats the contacts-permission check on each ON_RESUME while its flag is set, reporting true to
 * the status callback when READ_CONTACTS is missing and false otherwise, and running the sync
 * callback only when granted.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

/**
 * Observer for permissions lifecycle events.
 */
class ContactPermissionObserver(
    private val validateOnLaunch: Boolean,
    private val permissionManager: PermissionManager,
    private val onPermissionStatusChanged: (Boolean) -> Unit,
    private val onContactsSync: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The handler passes its validateOnResume value in as validateOnLaunch, so when that is
        // false every event is ignored, and other events are ignored whatever the flag.
        if (event == Lifecycle.Event.ON_RESUME && validateOnLaunch) {
            val isPermissionGranted = permissionManager.isGranted(Permission.ReadContacts)
            onPermissionStatusChanged(!isPermissionGranted) // Shows or hides the permission request card.
            if (isPermissionGranted) {
                onContactsSync()
            }
        }
    }
}
