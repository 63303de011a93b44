/*
 * Holds the home screen's state as one immutable data class, with pending-list and error details
 * grouped into nested data classes that default to empty values. Data class equality covers every
 * field, nested ones included, so a copy that differs anywhere compares unequal.
 */
package com.quanerex.android.mp_home.home.presentation

import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp_home.home.data.handler.HomeErrorType
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantActionDomain
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain

/**
 * Only homeDomain has no default, so every construction must pass it, even as null. The Int fields
 * named as events start at 0, and a changed count alone makes a state unequal to the previous one.
 */
data class HomeUiState(
    val homeDomain: FujiViewState<HomeDomain>?,
    val instantActionDomain: InstantActionDomain? = null,
    val modalDomain: ModalDomain? = null,
    val activeBottomSheetId: String? = null,
    val isSkeletonAmount: Boolean = false,
    val isTriggered: Boolean = true,
    val isAmountRedacted: Boolean = false,
    val notificationCount: Int = 0,
    val shouldNavigateToOnboarding: Boolean = false,
    val shouldShowCongrats: Boolean = false,

    val pendingUiState: PendingUiState = PendingUiState(),
    val errorUiState: ErrorUiState = ErrorUiState(),
    val scrollToTopEvent: Int = 0,
    val removedSectionIds: Set<String> = emptySet(),
) {
    // Pending UI state
    data class PendingUiState(
        val showPending: Boolean = false,
        val showPendingError: Boolean = false,
        val hideLoadingDismissPendingEvent: Int = 0,
        val dismissPendingSuccessEvent: Int = 0,
    ) {
        /**
         * The string is built from all four fields, with the label spelled PendingUIState.
         */
        override fun toString() =
            "PendingUIState(showPending=$showPending, showPendingError=$showPendingError, " +
                "hideLoadingDismissPendingEvent=$hideLoadingDismissPendingEvent,"+
                " dismissPendingSuccessEvent=$dismissPendingSuccessEvent)"
    }

    // Error state - related to error handling
    data class ErrorUiState(
        val doomsdayType: HomeErrorType = HomeErrorType.DOOMSDAY_NONE,
        val snackbarMessageResourceId: Int? = null,
    )
}
