/*
 * Wires the profile bottom sheet repository by resolving its two services and the local data
 * source from sibling modules when the repository is first requested.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.ProfileResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.repositories.BottomSheetProfileRepository

/** Registers [BottomSheetProfileRepository] as a singleton. */
object ProfileBottomSheetRepositoryModule : DependencyModule() {
    /**
     * Aliases to the sibling module objects, which the factory below reads definitions through.
     */
    private val profileBottomSheetLocalStorageModule = ProfileBottomSheetLocalStorageModule
    private val profileBottomSheetServiceModule = ProfileBottomSheetServiceModule

    val profileResponseRepository = single<BottomSheetProfileRepository> {
        // Arguments are positional: profile service, account service, then the local data source.
        ProfileResponseRepositoryImpl(
            profileBottomSheetServiceModule.profileBottomSheetService.get(),
            profileBottomSheetServiceModule.accountResponseService.get(),
            profileBottomSheetLocalStorageModule.localProfileDataSource.get()
        )
    }
}
