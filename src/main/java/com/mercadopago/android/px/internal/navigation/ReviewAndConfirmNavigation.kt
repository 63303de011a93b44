/*
 * Sealed set of review-and-confirm navigation events: a start carrying review params plus a
 * skip-confirmation flag, and a stateless exit singleton.
 */
package com.mercadopago.android.px.internal.navigation

import com.mercadopago.android.px.internal.features.review_and_confirm.model.ReviewAndConfirmParams

sealed class ReviewAndConfirmNavigation {
    class ReviewAndConfirmStart(val params: ReviewAndConfirmParams, val skipConfirmation: Boolean) :
        ReviewAndConfirmNavigation()

    object ReviewAndConfirmExit : ReviewAndConfirmNavigation()
}
