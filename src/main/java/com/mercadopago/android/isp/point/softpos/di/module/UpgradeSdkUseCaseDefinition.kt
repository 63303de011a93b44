package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.UpgradeSdkUseCase
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

internal object UpgradeSdkUseCaseDefinition : Function1<DependencyResolver, UpgradeSdkUseCase> {
    override fun invoke(resolver: DependencyResolver): UpgradeSdkUseCase {
        // The context from ApplicationContextResolver.applicationContext(resolver) goes to checkNotNull first and then to the use case; the data
        // source is resolved only after checkNotNull returns.
        val context = ApplicationContextResolver.applicationContext(resolver)
        checkNotNull(context)
        val dataSource = CommonsDataModule.dataSource.resolve() as AdviceDataSourceFactory
        return UpgradeSdkUseCase(context, dataSource)
    }
}
