/*
 * Shows a contacts-permission card and reports when it is shown. A local visibility flag, starting
 * false, goes to ContactPermissionHandler both as its current value and wrapped in an updater over
 * the same state. The card renders only while that flag and the caller's showCard are both true.
 * The card's action and dismiss handlers receive that same flag, so all of them share one piece of
 * state.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.rows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeActionInvoker
import com.quanerex.android.mp3.components.button.dropdown.DropdownStateLambda
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission.ContactPermissionHandler
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.permission.ContactsPermissionCard
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.MutableStateUpdater

@Composable
fun PermissionSection(
    onTrack: (Track) -> Unit,
    syncContacts: () -> Unit,
    showCard: Boolean,
    cardLabels: Map<String, String>? = null
) {
    // Remembered so the flag survives recomposition and the handler and both card callbacks keep
    // working on this one instance.
    val isCardVisible = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    ContactPermissionHandler(isCardVisible.value, remember { MutableStateUpdater(1, isCardVisible) }, syncContacts, true)

    // Both conditions are required, so showCard false hides the card even while the flag is set.
    if (isCardVisible.value && showCard) {
        val trackEvent = TrackBuilders.createEventTrack(
            "/money_out/transfers/unified_input/home/agenda/contacts_permission_requested",
            null
        )
        onTrack(trackEvent)

        ContactsPermissionCard(
            title = cardLabels?.get("contacts_permission_message"),
            actionText = cardLabels?.get("contacts_permission_button"),
            onActionClick = remember(syncContacts, coroutineScope, context, onTrack) {
                ComposeActionInvoker(
                    coroutineScope = coroutineScope,
                    context = context,
                    onAttentionClick = syncContacts,
                    onTrack = onTrack,
                    isCardVisible = isCardVisible
                )
            },
            onDismissClick = remember { DropdownStateLambda(29, isCardVisible) },
            action = cardLabels?.get("contacts_permission_dismiss")
        )
    }
}
