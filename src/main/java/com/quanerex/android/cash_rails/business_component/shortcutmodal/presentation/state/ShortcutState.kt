package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.state

import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealResult
import com.quanerex.android.cash_rails.business_component.shortcutmodal.domain.model.Shortcut
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode

/**
 * Screen state of the shortcut modal.
 */
internal sealed class ShortcutState {

    object LoadingState : ShortcutState()

    /** The loaded shortcut; the card PAN starts hidden and not yet requested. */
    data class ContentState(
        val shortcut: Shortcut,
        val panReveal: PanRevealResult = PanRevealResult.Initial,
    ) : ShortcutState()

    /** [trackingId] is the operation the failed request was made for. */
    data class ErrorState(
        val code: ErrorCode,
        val description: String,
        val throwable: Throwable?,
        val trackingId: String?,
    ) : ShortcutState()
}
