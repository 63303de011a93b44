/*
 * Builds click handlers that start a contacts permission request in a coroutine and then record a
 * tracking event. The two builders differ only in their tracking path. The track is sent as soon
 * as launch returns, without waiting for the request to finish.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import android.content.Context
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.buildTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a lambda instead of acting at once, so each call of the result starts a new request and
 * sends a new track.
 */
internal fun ContactsPermissionAction(
    scope: CoroutineScope,
    context: Context,
    showNativeDialog: () -> Unit,
    onTrackEvent: (Track) -> Unit,
    onPermissionResult: (Boolean) -> Unit
): () -> Unit = {
    scope.launch {
        // The grant flag is passed unchanged to onPermissionResult, and showNativeDialog is handed
        // to the request helper.
        managePermissionRequest(context, { granted -> onPermissionResult(granted) }, showNativeDialog)
    }
    val track = buildTrack("/money_out/transfers/unified_input/home/agenda/contacts_permission_requested_clicked", null)
    onTrackEvent(track)
}

/**
 * Same flow as ContactsPermissionAction; only the unified_input_mep tracking path differs.
 */
internal fun MepContactsPermissionAction(
    scope: CoroutineScope,
    context: Context,
    showNativeDialog: () -> Unit,
    onTrackEvent: (Track) -> Unit,
    onPermissionResult: (Boolean) -> Unit
): () -> Unit = {
    scope.launch {
        managePermissionRequest(context, { granted -> onPermissionResult(granted) }, showNativeDialog)
    }
    val track = buildTrack("/money_out/transfers/unified_input_mep/home/agenda/contacts_permission_requested_clicked", null)
    onTrackEvent(track)
}
