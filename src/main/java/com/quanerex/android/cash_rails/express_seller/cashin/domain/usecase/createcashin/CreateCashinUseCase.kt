/*
 * Turns the repository's create-cash-in reply into a domain response, mapping its raw status
 * string onto a CreateCashinStatus value. The repository call suspends, so invoke must run inside
 * a coroutine. A null reply is passed back as null.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.usecase.createcashin

import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc.CreateCashinResponse
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc.CreateCashinStatus
import com.quanerex.android.cash_rails.express_seller.cashin.domain.repository.CashinRepository

internal class CreateCashinUseCase(
    private val repository: CashinRepository
) {

    suspend operator fun invoke(
        referenceId: String?,
        amount: Double,
        traceId: String?,
        placeId: String?,
        callback: String?
    ): CreateCashinResponse? {
        val createCashinResponse = repository.createCashIn(referenceId, amount, traceId, placeId, callback)

        return createCashinResponse?.let {
            // A status that matches none of the three redirect constants, including a null status,
            // falls back to ERROR.
            val status = when (it.status) {
                CreateCashinStatus.REDIRECT_ERROR.status -> CreateCashinStatus.REDIRECT_ERROR
                CreateCashinStatus.REDIRECT_SUCCESS.status -> CreateCashinStatus.REDIRECT_SUCCESS
                CreateCashinStatus.REDIRECT_PENDING.status -> CreateCashinStatus.REDIRECT_PENDING
                else -> CreateCashinStatus.ERROR
            }

            // The error message key is copied through unchanged next to the mapped status.
            CreateCashinResponse(status, it.errorMessageKey)
        }
    }
}
