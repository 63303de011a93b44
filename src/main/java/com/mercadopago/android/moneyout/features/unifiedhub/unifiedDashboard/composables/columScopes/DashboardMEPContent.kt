/*
 * Shows the MEP version of the dashboard body: a LazyColumn whose items come from
 * UnifiedDashboardColumnContent_MEP, using only recent contacts, with a tracking effect that runs
 * when track changes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.columScopes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts

@Composable
fun ColumnScope.SetContent_MEP(
    recentHeader: RecentContacts.Header?,
    recentContacts: List<ProfileItem>?,
    onItemClick: (String, String) -> Unit,
    track: Track?,
    onTrack: (Track?) -> Unit
) {
    val lazyListState = rememberLazyListState()

    // Unlike SetContent, this effect calls onTrack even when track is null. It runs again only
    // when track changes by equality.
    LaunchedEffect(track) {
        onTrack(track)
    }

    // weight(1f) lets the list fill the rest of the parent Column. onTrack is also passed to the
    // item builder.
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .testTag("dashboard_general"),
        state = lazyListState,
        content = UnifiedDashboardColumnContent_MEP(
            recentHeader = recentHeader,
            recentContacts = recentContacts,
            onItemClick = onItemClick,
            onTrack = onTrack
        )
    )
}
