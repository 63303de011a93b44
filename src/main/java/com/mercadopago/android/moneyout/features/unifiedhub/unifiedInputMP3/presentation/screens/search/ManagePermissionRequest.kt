/*
 * Asks for the contacts read permission and acts on the answer. A grant hides the permission card
 * and then starts a contact sync, a plain denial does nothing so the card stays, and a permanent
 * denial sends the user to the app's settings screen. Because the function is suspend, it must be
 * called from a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import android.Manifest
import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.mercadopago.android.moneyout.commons.extensions.openAppSettings
import com.mercadopago.android.moneyout.commons.utils.BasicPermissionRequest
import com.mercadopago.android.moneyout.commons.utils.PermissionResult

suspend fun managePermissionRequest(
    context: Context,
    dismissPermissionCard: () -> Unit,
    syncContacts: () -> Unit,
) {
    val permissionRequest = BasicPermissionRequest(context)

    val permissionResult = permissionRequest.requestPermission(Permission.ReadContacts, Manifest.permission.READ_CONTACTS)

    when (permissionResult) {
        PermissionResult.GRANTED -> {
            // The card is dismissed before the sync is started.
            dismissPermissionCard()
            syncContacts()
        }
        PermissionResult.DENIED -> {}
        PermissionResult.DENIED_FOREVER ->
            context.openAppSettings()
    }
}
