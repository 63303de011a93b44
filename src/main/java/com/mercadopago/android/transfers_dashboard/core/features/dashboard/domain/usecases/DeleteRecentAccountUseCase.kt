/*
 * Deletes a recent account through a DashboardCommand and reports the result as an Either instead
 * of throwing.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.usecases

import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.transfers_dashboard.core.commons.network.ApiResponse
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.TransferDashboardRepositoryImpl
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardCommand

/**
 * The default repository is TransferDashboardRepositoryImpl. Passing any other DashboardCommand
 * replaces it.
 */
class DeleteRecentAccountUseCase(
    private val transferDashboardRepository: DashboardCommand = TransferDashboardRepositoryImpl()
) {

    /**
     * The recentId is passed on unchecked, even when null. Any Exception the repository throws
     * comes back as Failure.
     */
    suspend operator fun invoke(recentId: String?): Either<ApiResponse, Exception> {
        return try {
            Either.Success(transferDashboardRepository.deleteRecentAccount(recentId))
        } catch (exception: Exception) {
            Either.Failure(exception)
        }
    }
}
