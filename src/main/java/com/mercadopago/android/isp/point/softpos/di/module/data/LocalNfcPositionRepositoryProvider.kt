/*
 * Provides the NfcRepository binding as an NfcRepositoryImpl over CommonsDataModule's data source
 * factory.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.nfc.NfcRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc.NfcRepository

internal object LocalNfcPositionRepositoryProvider : (DependencyResolver) -> NfcRepository {

    /**
     * Each call builds a new NfcRepositoryImpl and resolves the factory at that moment.
     */
    override fun invoke(resolver: DependencyResolver): NfcRepository  = NfcRepositoryImpl(
        adviceDataSourceFactory = CommonsDataModule.dataSource.resolve()
    )
}
