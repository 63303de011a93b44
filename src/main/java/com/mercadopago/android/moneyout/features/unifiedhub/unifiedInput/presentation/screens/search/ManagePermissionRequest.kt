/*
 * Requests READ_CONTACTS through BasicPermissionRequest and acts on the result. A grant hides the
 * permission card and syncs contacts, a plain denial changes nothing, and a permanent denial goes
 * to the context's handlePermissionDeniedForever.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.presentation.screens.search

import android.Manifest
import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.mercadopago.android.moneyout.commons.extensions.handlePermissionDeniedForever
import com.mercadopago.android.moneyout.commons.utils.BasicPermissionRequest
import com.mercadopago.android.moneyout.commons.utils.PermissionResult

internal suspend fun managePermissionRequest(
    context: Context,
    dismissPermissionCard: () -> Unit,
    syncContacts: () -> Unit
) {
    val basicPermissionRequest = BasicPermissionRequest(context)
    when (
        basicPermissionRequest.requestPermission(
            Permission.ReadContacts,
            Manifest.permission.READ_CONTACTS
        )
    ) {
        PermissionResult.GRANTED -> {
            // Same order as the granted branch in handlePermissionOnResume: hide the card, then
            // sync.
            dismissPermissionCard()
            syncContacts()
        }

        PermissionResult.DENIED -> Unit

        PermissionResult.DENIED_FOREVER -> context.handlePermissionDeniedForever()
    }
}
