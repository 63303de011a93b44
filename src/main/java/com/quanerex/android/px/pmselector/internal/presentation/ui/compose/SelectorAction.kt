package com.quanerex.android.px.pmselector.internal.presentation.ui.compose

import com.quanerex.android.px.pmselector.core.result.PaymentMethodResult

/**
 * User actions that can occur in the Selector View.
 */
internal sealed class SelectorAction {
    /** Triggered when the user clicks on the back button. */
    data object OnBackPressed : SelectorAction()

    /**
     * Triggered when the view needs to be reloaded.
     * @param newCardId Optional ID of a newly added card.
     */
    data class OnReloadedView(val newCardId: String? = null) : SelectorAction()

    /**
     * Triggered when the user confirms an optional selection.
     */
    data object OnConfirmedOptionalSelection : SelectorAction()

    /** 
     * Triggered when the user confirms a selection.
     * @param result The result of the selection.
     */
    data class OnConfirmedSelection(val result: PaymentMethodResult) : SelectorAction()

    /** 
     * Triggered when an exception is updated.
     * @param exception The exception that occurred.
     */
    data class OnExceptionUpdated(val exception: Exception) : SelectorAction()
}
