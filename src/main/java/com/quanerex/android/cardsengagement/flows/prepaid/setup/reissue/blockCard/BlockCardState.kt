/*
 * States the block-card view model publishes: loading with a flag, success with a redirect URL, or
 * an error throwable.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard

import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.RedirectUrl

internal sealed class BlockCardState {
    data class Loading(val isLoading: Boolean) : BlockCardState()
    data class Success(val redirectUrl: RedirectUrl) : BlockCardState()
    data class ErrorState(val error: Throwable) : BlockCardState()
}
