/*
 * Fetches review-and-confirm data for a reference and amount from the repository and reshapes it
 * into ReviewAndConfirmComponents. A null reply yields null. A missing model leaves both user and
 * token null, but the status is still copied.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.ryc

import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc.ReviewAndConfirmComponents
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc.ReviewAndConfirmUser
import com.quanerex.android.cash_rails.express_seller.cashin.domain.repository.CashinRepository

internal class GetReviewAndConfirmUseCase(
    private val repository: CashinRepository
) {

    suspend operator fun invoke(
        referenceId: String?,
        amount: Double,
        traceId: String?
    ): ReviewAndConfirmComponents? {
        val reviewAndConfirmDto = repository.getReviewAndConfirm(referenceId, amount, traceId)
        return reviewAndConfirmDto?.let {
            ReviewAndConfirmComponents(
                it.status,
                it.model?.user?.let { user -> ReviewAndConfirmUser(user.name, user.imageUrl) },
                it.model?.token
            )
        }
    }
}
