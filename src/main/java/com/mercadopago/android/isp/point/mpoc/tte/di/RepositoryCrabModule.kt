/*
 * Declares a single definition for TokenizationRepository. It wires in the local storage data
 * source from DataSourceCrabModule and the Gson instance from MpocCoreModule, both obtained
 * through get().
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.mercadopago.android.isp.point.mpoc.tte.data.TokenizationRepository

internal object RepositoryCrabModule : DependencyModule() {

    internal val tokenizationRepository = single<TokenizationRepository>{
        TokenizationRepository(
            datasource = DataSourceCrabModule.localStorageDataSource.get(),
            gson = MpocCoreModule.gson.get()
        )
    }
}
