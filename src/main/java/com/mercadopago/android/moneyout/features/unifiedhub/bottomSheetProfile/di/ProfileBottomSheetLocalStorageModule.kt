/*
 * Exposes one profile local data source definition for other dependency modules, such as the
 * repository module, to resolve through get().
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.datasource.local.ProfileLocalDataSource

/** Registers [ProfileLocalDataSource] as a singleton. */
object ProfileBottomSheetLocalStorageModule : DependencyModule() {

    /**
     * The lambda only builds the instance when the definition is resolved.
     */
    val localProfileDataSource = single<ProfileLocalDataSource> {
        ProfileLocalDataSource()
    }
}
