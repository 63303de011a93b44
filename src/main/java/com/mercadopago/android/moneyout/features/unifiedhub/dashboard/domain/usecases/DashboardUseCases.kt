/*
 * Groups the dashboard's six use cases into one data class, so a single constructor argument
 * replaces six; the internal properties limit access to this module, and data class equality
 * compares all six.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.usecases

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.SaveAccountFavoriteStateUseCase

data class DashboardUseCases(
    internal val deleteRecentAccountUseCase: DeleteRecentAccountUseCase,
    internal val getTransferDashboardUseCase: GetTransferDashboardUseCase,
    internal val getTransferDashboardHeaderUseCase: GetTransferDashboardHeaderUseCase,
    internal val getTransferDashboardBodyUseCase: GetTransferDashboardBodyUseCase,
    internal val getDashboardInitConfigUseCase: GetDashboardInitConfigUseCase,
    internal val saveAccountFavoriteStateUseCase: SaveAccountFavoriteStateUseCase
)
