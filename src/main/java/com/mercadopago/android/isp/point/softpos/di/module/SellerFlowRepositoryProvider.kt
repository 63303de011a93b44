/*
 * Creates a new SoftposFlowRepositoryImpl on every call and wires in the AdviceDataSourceFactory
 * taken from the global service locator as its data source.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * This provider is typed to the concrete SoftposFlowRepositoryImpl, while
 * SellerFlowUseCaseProvider asks the locator for SoftposFlowRepo. The two connect only if this
 * result is registered under that interface.
 */
internal object SellerFlowRepositoryProvider : Function1<DiScope, SoftposFlowRepositoryImpl> {

    override fun invoke(it: DiScope): SoftposFlowRepositoryImpl {
        // Needs a AdviceDataSourceFactory binding present when this runs.
        return SoftposFlowRepositoryImpl(
            dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null),
        )
    }
}
