/*
 * Builds the profile repository from four resolved pieces: the profile service, the account
 * service, the local profile data source and the commons repository. It registers the repository
 * as a Koin singleton under an empty qualifier. The fields that reference the other module objects
 * are initialized before the init block runs, so those modules have registered their own
 * definitions first. The delegate at the end lets callers resolve the repository by the same key.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.commons.di.CommonRepositoryModule
import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository
import com.mercadopago.android.moneyout.features.profile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.profile.data.datasource.local.ProfileLocalDataSource
import com.mercadopago.android.moneyout.features.profile.data.datasource.service.AccountResponseService
import com.mercadopago.android.moneyout.features.profile.data.datasource.service.ProfileResponseService
import com.mercadopago.android.moneyout.features.profile.domain.repositories.ProfileRepository
import org.koin.core.qualifier.StringQualifier

object ProfileRepositoryModule : DependencyModule() {

    /**
     * Kotlin runs these initializers in order before the init block below, and touching each
     * object forces its own registrations to happen.
     */
    private val profileBottomSheetLocalStorageModule = ProfileLocalStorageModule
    private val profileBottomSheetServiceModule = ProfileServiceModule
    private val commonRepositoryModule = CommonRepositoryModule

    init {
        // Each resolve() result is cast to a concrete type. If a different type were registered
        // under one of these keys, a ClassCastException would be thrown when Koin first builds the
        // repository.
        val definition: DependencyResolver.() -> ProfileRepository = {
            ProfileResponseRepositoryImpl(
                profileService = profileBottomSheetServiceModule.profileBottomSheetService.resolve() as ProfileResponseService,
                accountService = profileBottomSheetServiceModule.accountResponseService.resolve() as AccountResponseService,
                profileLocalDataSource = profileBottomSheetLocalStorageModule.localProfileDataSource.resolve() as ProfileLocalDataSource,
                commonsRepository = commonRepositoryModule.crowdingRepository.resolve() as CommonsRepository
            )
        }
        val container = dependencyModuleContainer
        // Registers the repository as a Koin singleton under an empty qualifier.
        container.addDefinition("", ProfileRepository::class.java) {
            single(StringQualifier("")) { container.resolver.definition() }
        }
    }

    /**
     * Callers resolve the repository through this delegate, using the empty name and the
     * ProfileRepository class.
     */
    val profileResponseRepository = DependencyDelegate(
        DependencyKey("", ProfileRepository::class.java),
        this
    )
}
