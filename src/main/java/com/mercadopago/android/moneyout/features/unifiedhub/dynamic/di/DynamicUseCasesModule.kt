/*
 * Wires the dynamic hub's use cases into the dependency container. Each use case is built by a
 * create function that takes a repository from DynamicRepositoryModule through get(), and is
 * registered with single. The DynamicProfileUseCases aggregate is assembled from six of these
 * providers plus the remote-profile deletion use case from UnifiedUseCasesModule. The private
 * providers are read only by that aggregate, while the internal ones are exposed to other code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.DeleteAccountInProfileUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.DynamicProfileUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.GetCrowdingTextUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.GetDynamicAccountDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.GetDynamicProfileDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.GetDynamicProfileIdLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.GetDynamicProfileNameLocalDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.GetMepAccountDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.usecases.SaveAccountFavoriteStateUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedUseCasesModule

object DynamicUseCasesModule : DependencyModule() {
    /**
     * Kept as a field so every create function reaches its repository providers through one
     * reference.
     */
    private val dynamicRepositoryModule = DynamicRepositoryModule
    /**
     * Needed only for deleteRemoteProfileByIdUseCase, the single dependency of the aggregate that
     * this module does not build itself.
     */
    private val unifiedUseCasesModule = UnifiedUseCasesModule

    private val getDynamicProfileDataUseCase = single { createDynamicProfileDataUseCase() }
    private val getDynamicProfileIdLocalDataUseCase = single { createDynamicProfileIdLocalDataUseCase() }
    private val getDynamicProfileNameLocalDataUseCase = single { createDynamicProfileNameLocalDataUseCase() }
    private val deleteAccountInProfileUseCase = single { createDeleteAccountInProfileUseCase() }
    /**
     * Internal, and also passed into the aggregate, so the same provider serves both direct
     * callers and DynamicProfileUseCases.
     */
    internal val saveAccountFavoriteStateUseCase = single { createSaveAccountFavoriteStateUseCase() }
    private val getCrowdingTextUseCase = single { createCrowdingTextUseCase() }
    /**
     * The explicit type argument fixes the registered type to DynamicProfileUseCases.
     */
    internal val dynamicProfileUseCases = single<DynamicProfileUseCases> { createDynamicProfileUseCases() }

    internal val getMepAccountDataUseCase = single { createMepAccountDataUseCase() }
    internal val getDynamicAccountDataUseCase = single { createDynamicAccountDataUseCase() }

    private fun createDynamicProfileDataUseCase(): GetDynamicProfileDataUseCase =
        GetDynamicProfileDataUseCase(dynamicRepositoryModule.dynamicDataRepository.get())

    /**
     * Each call builds a new instance, so code calling this internal function directly does not go
     * through the single provider above.
     */
    internal fun createDynamicProfileIdLocalDataUseCase(): GetDynamicProfileIdLocalDataUseCase =
        GetDynamicProfileIdLocalDataUseCase(dynamicRepositoryModule.dynamicDataRepository.get())

    internal fun createDynamicProfileNameLocalDataUseCase(): GetDynamicProfileNameLocalDataUseCase =
        GetDynamicProfileNameLocalDataUseCase(dynamicRepositoryModule.dynamicDataRepository.get())

    internal fun createDeleteAccountInProfileUseCase(): DeleteAccountInProfileUseCase =
        DeleteAccountInProfileUseCase(dynamicRepositoryModule.dynamicDataRepository.get())

    internal fun createSaveAccountFavoriteStateUseCase(): SaveAccountFavoriteStateUseCase =
        SaveAccountFavoriteStateUseCase(dynamicRepositoryModule.dynamicDataRepository.get())

    /**
     * The only use case here built on the crowding repository rather than the dynamic data
     * repository.
     */
    internal fun createCrowdingTextUseCase(): GetCrowdingTextUseCase =
        GetCrowdingTextUseCase(dynamicRepositoryModule.dynamicCrowdingRepository.get())

    /**
     * Arguments are positional, so their order must match the DynamicProfileUseCases constructor's
     * parameter order.
     */
    internal fun createDynamicProfileUseCases(): DynamicProfileUseCases =
        DynamicProfileUseCases(
            getDynamicProfileDataUseCase.get(),
            getDynamicProfileIdLocalDataUseCase.get(),
            getDynamicProfileNameLocalDataUseCase.get(),
            deleteAccountInProfileUseCase.get(),
            saveAccountFavoriteStateUseCase.get(),
            unifiedUseCasesModule.deleteRemoteProfileByIdUseCase.get(),
            getCrowdingTextUseCase.get()
        )

    /**
     * The only use case here that depends on mepAccountRepository.
     */
    internal fun createMepAccountDataUseCase(): GetMepAccountDataUseCase =
        GetMepAccountDataUseCase(dynamicRepositoryModule.mepAccountRepository.get())

    /**
     * Shares dynamicDataRepository with the profile use cases but is not part of the aggregate.
     */
    internal fun createDynamicAccountDataUseCase(): GetDynamicAccountDataUseCase =
        GetDynamicAccountDataUseCase(dynamicRepositoryModule.dynamicDataRepository.get())
}
