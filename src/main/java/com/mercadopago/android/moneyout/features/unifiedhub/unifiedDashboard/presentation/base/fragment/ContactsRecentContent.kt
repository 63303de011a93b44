/*
 * Builds the recent contacts section in a lazy list from the dashboard state and wires its
 * callbacks back to the view models. Loading drives the skeleton, tracking goes to the activity
 * view model, and skeleton, visibility and empty-favorites changes go to createViewModel().
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.foundation.lazy.LazyListScope
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.RecentContactsSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

/**
 * Adds the recent contacts section to the contacts list.
 */
internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.ContactsRecentContent(
    contactsScope: LazyListScope,
    state: UnifiedDashboardState
) {
    // recentContacts is the whole dashboard, so a null dashboard makes the header and contacts
    // null and hasItems false.
    val recentContacts = state.dashboard
    val recentHeader = recentContacts?.recentHeader
    val isSkeletonState = state.isLoading

    // Check if there are any items at all (empty state)
    val hasItems = !recentContacts?.items.isNullOrEmpty()

    // True unless there are items and the suggested header has an action
    val hideRecentAction = if (!state.dashboard?.items.isNullOrEmpty()) {
        // Example: items are non-empty and suggestedHeader is null, which gives true; a header
        // whose action is set gives false.
        state.dashboard?.suggestedHeader?.action == null
    } else {
        true
    }

    // onVisibilityChanged inverts its flag, so isSkeletonDone true calls
    // setEmptyFavoritesVisible(false).
    contactsScope.RecentContactsSection(
        recentHeader = recentHeader,
        contacts = recentContacts?.contacts,
        hideActionWhenSuggestedHeaderNull = hideRecentAction,
        isSkeletonState = isSkeletonState,
        onToggleSkeleton = { isSkeleton ->
            val uiState = createViewModel().uiState
            uiState.value = uiState.value.copy(isLoading = isSkeleton)
        },
        onTrack = { track ->
            getActivityViewModel().trackEvent(track)
        },
        onContactVisible = { position ->
            createViewModel().contactVisible(position)
        },
        hasItems = hasItems,
        onVisibilityChanged = { isSkeletonDone ->
            createViewModel().setEmptyFavoritesVisible(!isSkeletonDone)
        }
    )
}
