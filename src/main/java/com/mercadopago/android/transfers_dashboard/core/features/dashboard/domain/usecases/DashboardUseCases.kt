/*
 * Groups the dashboard use cases into one value that callers can take as a single dependency.
 * Every field defaults to a new instance, so a test can replace just one of them by named argument
 * and keep the rest.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.usecases

import com.mercadopago.android.transfers_dashboard.core.features.dynamic.domain.usecases.SaveAccountFavoriteStateUseCase

data class DashboardUseCases(
    val deleteRecentAccountUseCase: DeleteRecentAccountUseCase = DeleteRecentAccountUseCase(),
    val getTransferDashboardUseCase: GetTransferDashboardUseCase = GetTransferDashboardUseCase(),
    val getTransferDashboardHeaderUseCase: GetTransferDashboardHeaderUseCase = GetTransferDashboardHeaderUseCase(),
    val getTransferDashboardBodyUseCase: GetTransferDashboardBodyUseCase = GetTransferDashboardBodyUseCase(),
    val getDashboardInitConfigUseCase: GetDashboardInitConfigUseCase = GetDashboardInitConfigUseCase(),
    val saveAccountFavoriteStateUseCase: SaveAccountFavoriteStateUseCase = SaveAccountFavoriteStateUseCase(),
    val getRecentAccountsUseCase: GetRecentAccountsUseCase = GetRecentAccountsUseCase(),
)
