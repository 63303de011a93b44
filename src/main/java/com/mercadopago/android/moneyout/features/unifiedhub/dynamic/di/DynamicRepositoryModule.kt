/*
 * Registers the unified hub's dynamic repositories with the dependency container, building each
 * from bindings in DynamicServiceModule and CommonsModule plus the profile data source declared
 * here. All three repositories take the same commons crowding repository binding as their crowding
 * data source, and only the dynamic data repository also needs the profile data source. The
 * repository bindings are internal, so only code in the same Kotlin module can resolve them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.commons.di.CommonsModule
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.CrowdingDynamicDataRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.DynamicDataRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.MepAccountRepositoryImp
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.ProfileDataSource
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.CrowdingRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.DynamicDataRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.MepAccountRepository
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.framework.FrameworkConstants

object DynamicRepositoryModule : DependencyModule() {
    private val dynamicServiceModule = DynamicServiceModule

    private val commonsModule = CommonsModule

    // Registered first: the dynamic data repository below depends on it.
    private val profileDataSource = single<ProfileDataSource> {
        // FrameworkConstants is what satisfies the ProfileDataSource type.
        FrameworkConstants()
    }

    /**
     * Resolves the dynamic data service, the crowding repository and the profile data source, each
     * through get() on its binding.
     */
    internal val dynamicDataRepository = single<DynamicDataRepository> {
        DynamicDataRepositoryImpl(
            dynamicService = dynamicServiceModule.dynamicDataService.get(),
            crowdingLocalDataSource = commonsModule.crowdingRepository.get(),
            profileDataSource = profileDataSource.get()
        )
    }

    internal val mepAccountRepository = single<MepAccountRepository> {
        MepAccountRepositoryImp(
            mepService = dynamicServiceModule.mepService.get(),
            crowdingLocalDataSource = commonsModule.crowdingRepository.get()
        )
    }

    /**
     * Passes the commons crowding repository as its local data source.
     */
    internal val dynamicCrowdingRepository = single<CrowdingRepository> {
        CrowdingDynamicDataRepositoryImpl(
            localDataSource = commonsModule.crowdingRepository.get()
        )
    }
}
