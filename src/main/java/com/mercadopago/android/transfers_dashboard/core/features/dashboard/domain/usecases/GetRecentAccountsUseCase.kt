/*
 * Loads recent accounts from the repository, stores any returned texts in the string store, and
 * maps the account list into a RecentAccounts value. Both collaborators default to new instances
 * but can be injected. Texts are cached before mapping, so they stay stored even if mapping then
 * throws and the Exception comes back as Either.Right.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.usecases

import com.google.android.gms.internal.mlkit_vision_face.R3
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.InMemoryStringStore
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.TransferDashboardRepositoryImpl
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardCommand
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardItem
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.RecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.mappers.RecentAccountsMapper

class GetRecentAccountsUseCase(
    private val transferDashboardRepository: DashboardCommand = TransferDashboardRepositoryImpl(),
    private val crowdingRepository: DashboardItem = InMemoryStringStore(),
) {
    suspend operator fun invoke(): Either<RecentAccounts?, Exception> = try {
        val response = transferDashboardRepository.getRecentAccounts()
        response.texts?.let { crowdingRepository.setStringCache(it) }
        // Two kinds of null are kept apart here. A null model gives Left(null), while a model
        // without recentAccounts gives a RecentAccounts whose list is null.
        Either.Left(
            response.model?.let { responseResult ->
                RecentAccounts(
                    recentAccounts = responseResult.recentAccounts?.let { accounts ->
                        RecentAccountsMapper.mapRecentAccounts(
                            accounts
                        )
                    }
                )
            }
        )
    } catch (ex: Exception) {
        R3.c(ex)
        Either.Right(ex)
    }
}
