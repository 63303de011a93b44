/*
 * Lists every state the prepaid detail screen can show as a sealed hierarchy, so a when over
 * PrepaidDetailState can cover all cases without an else branch.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail

import com.quanerex.android.cardsengagement.flows.prepaid.setup.model.PrepaidDetail

sealed class PrepaidDetailState {
    object Idle : PrepaidDetailState()
    data class Loading(val isLoading: Boolean) : PrepaidDetailState()
    object Hidden : PrepaidDetailState()
    data class ErrorState(val error: Throwable) : PrepaidDetailState()
    /**
     * A loaded detail is reported through one of two states, depending on whether the card is
     * frozen or not.
     */
    data class InitWithFreezedCard(val detail: PrepaidDetail) : PrepaidDetailState()
    data class InitWithUnFreezedCard(val detail: PrepaidDetail) : PrepaidDetailState()
    /**
     * Carries a toggle value alongside the error message.
     */
    data class FreezeError(val message: String, val toogleState: Boolean) : PrepaidDetailState()
    data class BlurCard(val blur: Boolean) : PrepaidDetailState()
    data class RenderImage(val image: String): PrepaidDetailState()
    data class LaunchActivity(val deeplink: String): PrepaidDetailState()
    data class AnimationFinished(val message: String): PrepaidDetailState()
    data class OdrImageFinish(val renderImageFinish: Boolean): PrepaidDetailState()
}
