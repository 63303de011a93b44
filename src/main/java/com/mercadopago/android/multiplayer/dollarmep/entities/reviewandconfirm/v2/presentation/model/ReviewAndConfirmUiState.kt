package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model

import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse

/**
 * A fresh state starts with zero button progress and no animation flags set.
 */
data class ReviewAndConfirmUiState(
    val data: ReviewAndConfirmResponse,
    val buttonProgress: Float = 0f,
    val shouldAnimate: Boolean = false,
    val shouldCompleteAnimation: Boolean = false
) {
    /** The review-and-confirm data the screen shows. */
    val checkout: ReviewAndConfirmResponse get() = data

    fun currentState(): ReviewAndConfirmResponse = data

    fun initialProgress(): Float = buttonProgress

    /** True while the transfer runs and the continue button shows progress. */
    fun isActive(): Boolean = shouldAnimate

    /** True once the transfer ended and the button should fill up. */
    fun isFinished(): Boolean = shouldCompleteAnimation
}
