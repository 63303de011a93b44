/*
 * Groups the screen's back, transfer and animation-finished handlers into one passable value.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model

data class ReviewAndConfirmCallbacks(
    val onBackClick: () -> Unit,
    val onTransferClick: () -> Unit,
    val onAnimationComplete: () -> Unit
)
