/*
 * Keeps a contacts-permission card and a contact sync in step with the READ_CONTACTS grant. On
 * first composition, when validateOnLaunch is set, the handler checks the grant once, reports
 * whether the card should show (true when not granted) and syncs when granted. A lifecycle
 * observer registered in a DisposableEffect repeats that check on each resume when
 * validateOnResume is set. managePermissionRequest is the user-driven path: it asks for the
 * permission in a coroutine, and on a grant hides the card and syncs, on a plain denial does
 * nothing, and on a permanent denial opens the app settings.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.moneyout.commons.extensions.openAppSettings
import com.mercadopago.android.moneyout.commons.utils.BasicPermissionRequest
import com.mercadopago.android.moneyout.commons.utils.PermissionResult
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.ToggleStateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Checks the contacts permission on launch and whenever the lifecycle resumes.
 */
@Composable
fun ContactPermissionHandler(validateOnResume: Boolean, onPermissionStatusChanged: (Boolean) -> Unit, onContactsSync: () -> Unit, validateOnLaunch: Boolean = true) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val permissionManager = PermissionManager(context)

    // Keyed on Unit, so this runs once each time the handler enters composition, not on
    // recomposition, and uses the manager from that first composition.
    LaunchedEffect(Unit) {
        if (validateOnLaunch) {
            val isPermissionGranted = permissionManager.isGranted(Permission.ReadContacts)
            onPermissionStatusChanged(!isPermissionGranted) // Shows or hides the permission request card.
            if (isPermissionGranted) {
                onContactsSync()
            }
        }
    }

    // Keyed on the lifecycle and the flag, so a change of either disposes the old effect and
    // registers a new observer carrying the new flag.
    DisposableEffect(
        lifecycleOwner.lifecycle,
        validateOnResume
    ) {
        val observer = ContactPermissionObserver(
            validateOnResume,
            permissionManager,
            onPermissionStatusChanged,
            onContactsSync
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        // As the last expression, this is the effect's disposal result, run when a key changes or
        // the handler leaves composition.
        ContactPermissionDisposable(lifecycleOwner.lifecycle, observer)
    }
}

/**
 * Requests the contacts permission and reacts to the user's answer.
 */
fun managePermissionRequest(scope: CoroutineScope, context: Context, dismissPermissionCard: ToggleStateAction, syncContacts: () -> Unit) {
    scope.launch {
        val requester = BasicPermissionRequest(context)
        when (requester.requestPermission(Permission.ReadContacts, android.Manifest.permission.READ_CONTACTS)) {
            PermissionResult.GRANTED -> {
                dismissPermissionCard()
                syncContacts()
            }

            PermissionResult.DENIED -> { /* Permission denied, but can be reopened later */
            }

            PermissionResult.DENIED_FOREVER -> context.openAppSettings()
        }
    }
}
