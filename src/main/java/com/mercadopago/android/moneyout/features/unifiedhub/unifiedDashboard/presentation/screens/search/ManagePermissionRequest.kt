/*
 * Asks for the read-contacts permission from a coroutine and branches on the result. A grant hides
 * the permission card and then syncs contacts; a permanent denial opens this app's system settings
 * page, where the user can still change it by hand. Any other result does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.quanerex.android.mobile_permissions.permissions.Permission
import com.mercadopago.android.moneyout.commons.utils.PermissionRequester
import com.mercadopago.android.moneyout.commons.utils.PermissionResult

/**
 * Requests the contacts permission; when granted, dismisses the permission card and syncs
 * the contacts, when denied forever, opens the app's settings screen.
 */
suspend fun managePermissionRequest(
    context: Context,
    dismissPermissionCard: () -> Unit,
    syncContacts: () -> Unit
) {
    when (PermissionRequester(context).request(Permission.ReadContacts)) {
        PermissionResult.GRANTED -> {
            // The card goes first, then the sync runs; both are caller-supplied callbacks.
            dismissPermissionCard()
            syncContacts()
        }

        PermissionResult.DENIED_FOREVER -> {
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package: URI picks this app's own details page.
                    data = Uri.parse("package:${context.packageName}")
                }
            context.startActivity(intent)
        }

        else -> Unit
    }
}
