/*
 * Shows the money-out dashboard as a scrolling list that fills the rest of its parent column. Data
 * and callbacks come in as parameters and LazyColumnContent turns them into list items, while two
 * effects keyed on the inputs scroll back to the top and report the screen track.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.columScopes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents.LazyColumnContent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Body
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.RecentContacts
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.SimpleBanner
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction

@Composable
public fun ColumnScope.SetContent(
    banner: SimpleBanner?,
    header: RecentContacts.Header?,
    recentContacts: List<ProfileItem>?,
    bodyHeader: Body.BodyHeader?,
    suggestedContacts: List<ProfileItem>?,
    hideBanner: Boolean,
    onDeeplink: (String) -> Unit,
    onItemClick: (String, String) -> Unit,
    screenTrack: Track?,
    onTrack: (Track) -> Unit,
    onViewEvent: (DashboardAction) -> Unit,
) {
    // The state is remembered across recompositions so the scroll effect below moves the same list
    // that the LazyColumn shows.
    val lazyState = rememberLazyListState()

    // Runs again each time the suggestedContacts value changes; a null or empty list leaves the
    // scroll position alone, a non-empty one animates back to the first item.
    LaunchedEffect(suggestedContacts) {
        if (!suggestedContacts.isNullOrEmpty()) {
            lazyState.animateScrollToItem(0)
        }
    }

    // Keying on the hash of extraData as well as the track restarts the effect whenever that hash
    // changes; a null track sends nothing.
    LaunchedEffect(screenTrack, screenTrack?.extraData?.hashCode()) {
        screenTrack?.let { onTrack(it) }
    }

    LazyColumn(
        state = lazyState,
        modifier = Modifier
            .weight(1f)
            .testTag("dashboard_general"),
        content = LazyColumnContent(
            banner = banner,
            hideBanner = hideBanner,
            suggestedContacts = suggestedContacts,
            bodyHeader = bodyHeader,
            onTrack = onTrack,
            headerPayment = header,
            recentContacts = recentContacts,
            onDeeplink = onDeeplink,
            onViewEvent = onViewEvent,
            onItemClick = onItemClick,
        )
    )
}
