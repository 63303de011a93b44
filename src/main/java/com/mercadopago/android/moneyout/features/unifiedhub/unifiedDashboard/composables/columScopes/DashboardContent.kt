/*
 * Shows the dashboard's scrollable body inside a parent Column. It remembers one lazy list state,
 * runs two side effects, and passes the data and callbacks on to UnifiedDashboardColumnContent,
 * which builds the list items. The scroll effect and the LazyColumn use the same list state, so
 * the scroll-to-top acts on the list the user sees. The track value is used only by the tracking
 * effect and is not passed on to the item builder.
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
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SimpleBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.UnifiedDashboardFragmentViewModel

@Composable
fun ColumnScope.SetContent(
    banner: SimpleBanner?,
    recentHeader: RecentContacts.Header?,
    recentContacts: List<ProfileItem>?,
    suggestedHeader: SuggestedContacts.Header?,
    suggestedContacts: List<ProfileItem>?,
    isExpanded: Boolean,
    viewModel: UnifiedDashboardFragmentViewModel,
    onActions: (ActionsData) -> Unit,
    onDeeplink: (String) -> Unit,
    onItemClick: (String, String) -> Unit,
    track: Track?,
    onTrack: (Track) -> Unit,
    isSelected: Boolean
) {
    // The remembered state keeps the scroll position across recompositions and lets the effect
    // below scroll the list.
    val lazyListState = rememberLazyListState()
    // The effect runs on first composition and again whenever suggestedContacts stops being equal
    // to the previous value. It scrolls to the first item only when the new list has at least one
    // entry, so a null or empty list leaves the scroll position unchanged.
    LaunchedEffect(suggestedContacts) {
        if (!suggestedContacts.isNullOrEmpty()) {
            lazyListState.animateScrollToItem(index = 0)
        }
    }

    // The extraData hash is a second key, so the effect also runs again when that hash changes. A
    // null track sends nothing.
    LaunchedEffect(track, track?.extraData?.hashCode()) {
        track?.let(onTrack::invoke)
    }

    // weight(1f) lets the list fill the height left over in the parent Column.
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .testTag("dashboard_general"),
        state = lazyListState,
        content = UnifiedDashboardColumnContent(
            banner = banner,
            suggestedHeader = suggestedHeader,
            isExpanded = isExpanded,
            onTrack = onTrack,
            suggestedContacts = suggestedContacts,
            recentHeader = recentHeader,
            recentContacts = recentContacts,
            onActions = onActions,
            onDeeplink = onDeeplink,
            onItemClick = onItemClick,
            isSelected = isSelected,
            viewModel = viewModel
        )
    )
}
