/*
 * On each click, requests the read-contacts permission in a coroutine and sends the result to the
 * granted, denied or denied-forever callback, and separately records that the request was clicked.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.makeTrack
import com.mercadopago.android.moneyout.commons.utils.PermissionRequester
import com.mercadopago.android.moneyout.commons.utils.PermissionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PermissionRequestAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val onPermissionGranted: () -> Unit,
    private val onPermissionDenied: () -> Unit,
    private val onPermissionDeniedForever: () -> Unit,
    private val onTrack: (Track) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the tracking call below happens before the permission result
        // arrives; if the scope is cancelled first, no result callback runs.
        scope.launch {
            // A new PermissionRequester is built for each click; any result other than the three
            // listed is ignored.
            when (PermissionRequester(context).request(Permission.ReadContacts)) {
                PermissionResult.GRANTED -> onPermissionGranted()
                PermissionResult.DENIED -> onPermissionDenied()
                PermissionResult.DENIED_FOREVER -> onPermissionDeniedForever()
                else -> Unit
            }
        }
        // This click event is sent whatever the user answers, with no extra data.
        onTrack(
            makeTrack(
                "/money_out/transfers/unified_input/home/agenda/contacts_permission_requested_clicked",
                null
            )
        )
    }
}
