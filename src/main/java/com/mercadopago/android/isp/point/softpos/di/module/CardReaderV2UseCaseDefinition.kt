/*
 * Builds GetCardReaderFeatureFlag from the initiative use case and the local data source. These
 * come from UseCaseModule and CommonsDataModule rather than from the resolver argument.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.GetCardReaderFeatureFlag

internal object CardReaderV2UseCaseDefinition : (DependencyResolver) -> GetCardReaderFeatureFlag {
    override fun invoke(resolver: DependencyResolver): GetCardReaderFeatureFlag {
        // igniteUseCase holds the resolved getInitiativeUseCase; it is passed first and the local
        // storage source second, by position.
        val igniteUseCase = UseCaseModule.getInitiativeUseCase.resolve()
        val localStorageDataSource = CommonsDataModule.localDataSource.resolve()
        return GetCardReaderFeatureFlag(igniteUseCase, localStorageDataSource)
    }
}
