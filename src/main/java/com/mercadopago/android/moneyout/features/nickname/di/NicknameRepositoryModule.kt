/*
 * Builds the nickname repository by combining three inputs into one UserNicknameRepositoryImp: the
 * user nickname service from NicknameServiceModule, the crowding repository from
 * CommonRepositoryModule, and a NicknameCache declared in this module. The result is exposed to
 * callers as NicknameRepository.
 */
package com.mercadopago.android.moneyout.features.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule
import com.mercadopago.android.moneyout.features.nickname.data.NicknameCache
import com.mercadopago.android.moneyout.features.nickname.data.UserNicknameRepositoryImp
import com.mercadopago.android.moneyout.features.nickname.domain.repository.NicknameRepository

object NicknameRepositoryModule : DependencyModule() {
    
    private val nicknameServiceModule = NicknameServiceModule
    /**
     * Unlike the repository, the cache is declared with single, not factory. It is passed as the
     * third constructor argument below.
     */
    private val nicknameValidations = single { NicknameCache() }
    private val commonRepositoryModule = CommonRepositoryModule
    
    // Registered under the repository interface, not the implementation type
    val userNicknameRepository =
        factory {
            // The arguments are positional and go in this order: the service, then the crowding
            // repository, then the cache. Any change to the constructor must keep this order.
            UserNicknameRepositoryImp(
                nicknameServiceModule.userNicknameService.resolve(),
                commonRepositoryModule.crowdingRepository.resolve(),
                nicknameValidations.resolve()
            ) as NicknameRepository
        }
}
