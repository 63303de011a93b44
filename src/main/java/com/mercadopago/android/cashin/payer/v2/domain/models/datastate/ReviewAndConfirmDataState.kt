package com.mercadopago.android.cashin.payer.v2.domain.models.datastate

/** State of the payer's confirm request on the review-and-confirm screen. */
sealed interface ReviewAndConfirmDataState

/** The confirm request is in flight. */
object ConfirmLoadingState : ReviewAndConfirmDataState

/** Confirmed: the screen goes on to check the cash-in. */
object ConfirmSuccessState : ReviewAndConfirmDataState

/** The confirm failed (error status, empty answer or exception): the screen offers a retry. */
object ConfirmErrorState : ReviewAndConfirmDataState
