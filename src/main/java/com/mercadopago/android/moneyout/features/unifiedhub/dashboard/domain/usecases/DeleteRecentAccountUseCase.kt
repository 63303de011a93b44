/*
 * Wraps the delete-recent-account call in an Either, putting the API response in Left and any
 * thrown Exception in Right.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.TransferDashboardRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem

class DeleteRecentAccountUseCase(private val repository: DashboardItem) {
    suspend operator fun invoke(
        alias: String?
    ) = try {
        // The cast reaches the API held by TransferDashboardRepositoryImpl; any other
        // DashboardItem throws ClassCastException, which the catch returns as Right.
        val response = (repository as TransferDashboardRepositoryImpl).transferDashboardApi.deleteRecentAccount(alias)
        Either.Left(response)
    } catch (e: Exception) {
        Either.Right(e)
    }
}
