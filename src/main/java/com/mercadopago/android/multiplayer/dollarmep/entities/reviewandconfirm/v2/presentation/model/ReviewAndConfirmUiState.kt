/*
 * Holds the screen's response along with button progress and animation flags. By default, progress
 * is zero and no animation is requested.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model

import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse

data class ReviewAndConfirmUiState(
    val data: ReviewAndConfirmResponse,
    val buttonProgress: Float = 0f,
    val shouldAnimate: Boolean = false,
    val shouldCompleteAnimation: Boolean = false
)
