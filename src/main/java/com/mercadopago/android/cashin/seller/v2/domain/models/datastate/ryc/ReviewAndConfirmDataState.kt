package com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc

import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.ReviewAndConfirmModelDTO

/** State of the seller's review-and-confirm data request. */
sealed class ReviewAndConfirmDataState

/** The request is in flight. */
object ReviewAndConfirmLoadingState : ReviewAndConfirmDataState()

/**
 * The review data loaded: the payer ([ReviewAndConfirmModelDTO.user]) and the [token] that the
 * create-cashin request sends later.
 */
internal data class ReviewAndConfirmSuccessState(
    val components: ReviewAndConfirmModelDTO
) : ReviewAndConfirmDataState()

/** The request failed; [error] goes to the error screen. */
data class ReviewAndConfirmErrorState(val error: CashinErrorModel) : ReviewAndConfirmDataState()
