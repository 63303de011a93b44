/*
 * Defines the closed set of home-screen events as a sealed hierarchy, so a when over HomeEvent
 * must cover every subtype or fall back to else. Events without a payload are data objects, and
 * events that carry values are data classes compared by their fields.
 */
package com.quanerex.android.mp_home.home.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain
import com.quanerex.android.mp_home.sections.xsell.domain.DismissContentModel

sealed class HomeEvent {
    /**
     * The desired visibility travels as a flag, so one event covers both hiding and showing.
     */
    data class HidePending(val hidePending: Boolean) : HomeEvent()

    // UI events
    data object PullToRefresh : HomeEvent()
    data object ScrollToTop : HomeEvent()
    data object ClearOnboardingNavigation : HomeEvent()
    data object ClearSnackbarMessage : HomeEvent()

    // Bottom sheet control
    data object CloseBottomSheet : HomeEvent()

    data class OpenBottomSheet(
        val id: String,
    ) : HomeEvent()

    /**
     * The section id is nullable, so whatever handles this event has to cope with a null id.
     */
    data class RemoveFailedSection(
        val sectionId: String?,
    ) : HomeEvent()

    // Error-related events
    data object RetryHome : HomeEvent()

    data object ShowPendingError : HomeEvent()
    data class DismissPending(val pendingItem: PendingItem) : HomeEvent()
    data class ShowModal(val modalDomain: ModalDomain) : HomeEvent()
    data object DismissCongrats : HomeEvent()
    data class FetchDismissContent(val dismissContentModel: DismissContentModel): HomeEvent()
    /**
     * optimisticDelivery is nullable, giving three cases: true, false, or not supplied.
     */
    data class ConfirmInstantActionSeen(val id: String, val optimisticDelivery: Boolean?): HomeEvent() {
        /**
         * The string is written out by hand and lists both fields by name.
         */
        override fun toString() = "ConfirmInstantActionSeen(id=$id, optimisticDelivery=$optimisticDelivery)"
    }

    data class NotifyBankingAnimationAndSaveCache(val comboId: String, val frequency: String?) : HomeEvent()
    /**
     * All three ids are nullable and may arrive independently of one another.
     */
    data class NotifyBankingTabWasSeenWithHighlight(val contentId: String?, val publicationId: String?, val realestatesId: String?) : HomeEvent()
    data object ConfirmModalDismissed : HomeEvent()
}
