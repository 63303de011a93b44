package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.android.gms.internal.mlkit_vision_face.Q3
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.UpgradeSdkUseCase
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory

internal object UpgradeSdkUseCaseDefinition : Function1<DependencyResolver, UpgradeSdkUseCase> {
    override fun invoke(resolver: DependencyResolver): UpgradeSdkUseCase {
        // The context from ApplicationContextResolver.applicationContext(resolver) goes to Q3.d first and then to the use case; the data
        // source is resolved only after Q3.d returns.
        val context = ApplicationContextResolver.applicationContext(resolver)
        Q3.d(context)
        val dataSource = CommonsDataModule.dataSource.resolve() as AdviceDataSourceFactory
        return UpgradeSdkUseCase(context, dataSource)
    }
}
