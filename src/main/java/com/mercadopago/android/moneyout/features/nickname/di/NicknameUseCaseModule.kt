/*
 * Registers factories for the nickname use cases, each given the user nickname repository from
 * NicknameRepositoryModule; saving also gets the dashboard response repository from
 * DashboardRepositoriesModule.
 */
package com.mercadopago.android.moneyout.features.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardRepositoriesModule
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.SaveNicknameUseCase
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.UpdateNicknameUseCase
import com.mercadopago.android.moneyout.features.nickname.domain.usecases.UserNicknameUseCase

object NicknameUseCaseModule : DependencyModule() {
    
    private val nicknameRepositoryModule = NicknameRepositoryModule
    private val unifiedRepositoriesModule = DashboardRepositoriesModule
    
    /**
     * Both repositories are resolved inside the factory lambda, so they are looked up only when
     * the factory runs it.
     */
    val saveNicknameUseCase =
        factory {
            SaveNicknameUseCase(
                nicknameRepositoryModule.userNicknameRepository.resolve(),
                unifiedRepositoriesModule.dashboardResponseRepository.resolve()
            )
        }
    
    val getUserNicknameUseCase =
        factory {
            UserNicknameUseCase(nicknameRepositoryModule.userNicknameRepository.resolve())
        }
    
    /**
     * This factory builds UpdateNicknameUseCase over the same nickname repository the other
     * factories use.
     */
    val validateNicknameRulesUseCase =
        factory {
            UpdateNicknameUseCase(nicknameRepositoryModule.userNicknameRepository.resolve())
        }
}
