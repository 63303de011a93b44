package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.amountscreen.di.AmountScreenTracker

/**
 * Clase que contiene las dependencias base dentro de la feactory.
 * @param remoteDataSourceModule: Modulo que contiene todas las dependencias referente al acceso de datos remoto
 * @param cacheDataSourceModule: Modulo que contiene todas las dependencias referente al data en memoria
 * @param tracker: Objeto con el cual podremos hacer el tracking.
 */
class AmountDataModules(
    val remoteDataSourceModule: AmountRemoteModule,
    val cacheDataSourceModule: CacheModule,
    val tracker: AmountScreenTracker
) {
    /**
     * Built only on the first read of value and reused after that, so every caller gets one
     * component wired to the modules given at construction.
     */
    val amountComponent = lazy {
        DaggerAmountComponent
            .builder()
            .remoteModule(remoteDataSourceModule)
            .cacheModule(cacheDataSourceModule)
            .amountCommonsModule(AmountCommonsModule(tracker))
            .build()
    }
}
