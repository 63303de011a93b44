/*
 * Shows the MEP version of the dashboard as a list of recent contacts that fills the rest of its
 * column. AndesComponentsBinder builds the list from the header, the contacts and the callbacks,
 * and the given track is reported each time it changes.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.quanerex.android.flox.andes_components.andes_amount_field.AndesComponentsBinder
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.RecentContacts

@Composable
fun ColumnScope.SetContent_MEP(
    recentContactsHeader: RecentContacts.Header?,
    recentContacts: List<ProfileItem>?,
    onItemClick: (String, String) -> Unit,
    track: Track?,
    onTrack: (Track?) -> Unit
) {
    val listState = rememberLazyListState()

    // onTrack accepts null, so unlike SetContent a null track is passed on rather than skipped.
    LaunchedEffect(track) {
        onTrack(track)
    }

    LazyColumn(
        state = listState,
        modifier = Modifier
            .weight(1f)
            .testTag("dashboard_general"),
        content = AndesComponentsBinder(
            22,
            recentContactsHeader = recentContactsHeader,
            recentContacts = recentContacts,
            onItemClick = onItemClick,
            onTrack = onTrack,
        )
    )
}
