/*
 * Defines the closed set of UI states the reissue view model writes to its LiveData, so a when
 * over them can be exhaustive. Each new value replaces the previous one.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue

import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.BlockCard

sealed class ReissueCardState {
    data class Loading(val isLoading: Boolean) : ReissueCardState()
    /**
     * Emitted only for a successful image LoadResult.
     */
    data class OdrImageFinish(val renderImageFinish: Boolean) : ReissueCardState()
    data class RenderImage(val image: String) : ReissueCardState()
    data class RenderTitle(val title: String) : ReissueCardState()
    data class RenderBlockCardScreen(val blockCardScreen: BlockCard) : ReissueCardState()
    /**
     * Emitted instead of the render states when the response asks for a redirect.
     */
    data class Redirect(val deeplink: String) : ReissueCardState()
    data class ErrorState(val error : Throwable) : ReissueCardState()
}
