/*
 * Three-way state for the review-and-confirm step: loading, success holding the components to
 * show, or error holding ErrorScreenParams.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.ryc

import com.quanerex.android.cash_rails.commons.presentation.model.ErrorScreenParams
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc.ReviewAndConfirmComponents

/**
 * Unlike the sibling state classes, this class is public rather than internal.
 */
sealed class ReviewAndConfirmDataState {
    object Loading : ReviewAndConfirmDataState()
    data class Success(val rycComponents: ReviewAndConfirmComponents) : ReviewAndConfirmDataState()
    data class Error(val errorScrParams: ErrorScreenParams) : ReviewAndConfirmDataState()
}
