/*
 * Whenever the resume count is positive, clears pending navigation and refreshes the contacts
 * permission card. If READ_CONTACTS is granted, it hides the card and syncs contacts; otherwise it
 * shows the card. When the count is exactly 1 and the system says a rationale should be shown, it
 * launches managePermissionRequest in the given scope, at most once per session.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal suspend fun handlePermissionOnResume(
    permissionManager: PermissionManager,
    setPermissionCard: (Boolean) -> Unit,
    syncContacts: () -> Unit,
    context: Context,
    scope: CoroutineScope,
    lifecycleResumeCount: MutableState<Int>,
    navigationPending: MutableState<Boolean>,
    hasRequestedPermissionInSession: MutableState<Boolean>
) {
    if (lifecycleResumeCount.value > 0) {
        // Cleared on every counted resume, before either permission branch runs.
        navigationPending.value = false
        if (permissionManager.hasPermission(Permission.ReadContacts)) {
            setPermissionCard(false)
            syncContacts()
        } else {
            setPermissionCard(true)
            if (lifecycleResumeCount.value == 1) {
                // A true result means the user denied the permission before without choosing never
                // ask again. The context must be an Activity, or the cast throws.
                val wasPreviouslyDenied =
                    ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, Manifest.permission.READ_CONTACTS)
                val isNowDenied =
                    !permissionManager.hasPermission(Permission.ReadContacts)
                // Setting the session flag before launching keeps a later resume from starting a
                // second request while the first is still running.
                if (wasPreviouslyDenied && isNowDenied && !hasRequestedPermissionInSession.value) {
                    hasRequestedPermissionInSession.value = true
                    scope.launch {
                        managePermissionRequest(
                            context = context,
                            dismissPermissionCard = {
                                setPermissionCard(false)
                            },
                            syncContacts = syncContacts
                        )
                    }
                }
            }
        }
    }
}
