/*
 * Adds the suggested contacts section to a lazy list, using the dashboard's suggested header and
 * contacts and the loading state as the skeleton flag. Tracking goes to the activity view model,
 * while skeleton toggles, contact selection and visibility go to the view model returned by
 * createViewModel.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.foundation.lazy.LazyListScope
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.SuggestedContactsSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

/**
 * Adds the suggested contacts section to the contacts list.
 */
internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.ContactsSuggestedContent(
    contactsScope: LazyListScope,
    state: UnifiedDashboardState
) {
    // Prepare state for section and forward callbacks to ViewModel through activity view model
    val suggestedHeader = state.dashboard?.suggestedHeader
    // Both values are null when dashboard is null, and the section receives them as they are.
    val suggestedContacts = state.dashboard?.contacts
    val isSkeletonState = state.isLoading

    // onAction maps its positional arguments by name: isTop becomes isTopCard and position becomes
    // rowPosition. If the argument order here changes, selectContact receives different values.
    contactsScope.SuggestedContactsSection(
        header = suggestedHeader,
        onTrack = { track ->
            getActivityViewModel().trackEvent(track)
        },
        isSkeletonState = isSkeletonState,
        onToggleSkeleton = { isSkeleton ->
            val uiState = createViewModel().uiState
            uiState.value = uiState.value.copy(isLoading = isSkeleton)
        },
        contacts = suggestedContacts,
        onAction = { id: String, profileId: String, isTop: Boolean, rowCount: Int, position: Int ->
            createViewModel().selectContact(
                contactId = id,
                profileId = profileId,
                isTopCard = isTop,
                rowCount = rowCount,
                rowPosition = position
            )
        },
        onContactVisible = { position ->
            createViewModel().contactVisible(position)
        },
    )
}
