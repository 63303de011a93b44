/*
 * Registers the softpos card reader dependencies: a card reader repository, a local advice data
 * source with a repository over it, and the TTP card reader use case. Each binding gets its
 * collaborators from other modules through get() inside its lambda, so those modules must be able
 * to supply them when the binding is resolved.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import android.app.Application
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mpoc.di.MpocCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.MppStrategyHolder
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader.CardReaderRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.CardReaderTtpUseCase
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import com.mercadopago.payment.flow.fcu.core.datasources.impls.LocalAdviceDataSource
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AdviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import kotlinx.coroutines.Dispatchers

object SoftposCardReaderModule : DependencyModule() {
    /**
     * Declared with factory, so this lambda runs on each resolution; every repository gets the
     * coroutine scope from MpocCoreModule and Dispatchers.IO.
     */
    val ttpRepository by factory<CardReaderRepository> {
        CardReaderRepositoryImpl(
            dataSource = SoftposCoreModule.dataSource.get(),
            mpocRemoteDataSource = MppStrategyHolder.strategy.get(),
            application = ApplicationContextResolver.applicationContext(this).let { context ->
                checkNotNull(context)
                // The cast throws ClassCastException if the application context is not an
                // Application.
                context.applicationContext as Application
            },
            coroutineScope = MpocCoreModule.mpocCoroutineScope.get(),
            dispatcher = Dispatchers.IO
        )
    }

    /**
     * The only binding here declared with single; it wraps the advice DAO from SoftposCoreModule.
     */
    val localAdviceDataSource by single<AdviceDataSource> {
        LocalAdviceDataSource(adviceDao = SoftposCoreModule.adviceDao.get())
    }

    /**
     * Exposed as PaymentRepo and built over localAdviceDataSource.
     */
    val adviceRepository by factory<PaymentRepo> {
        AdviceRepositoryImpl(localAdviceDataSource = localAdviceDataSource.get())
    }

    /**
     * The paymentRepository argument comes from the commons flag repository in
     * SoftposRepositoryModule.
     */
    val cardReaderTtpUseCase by factory<CardReaderTtpUseCase> {
        CardReaderTtpUseCase(
            sdk = SoftposPaymentModule.paymentUseCase.get(),
            loggerUseCase = SoftposCoreModule.loggerUseCase.get(),
            nfcAntennaPositionCardFound = SoftposDevicesModule.nfcAntennaPositionUseCase.get(),
            paymentRepository = SoftposRepositoryModule.flagRepositoryCommons.get()
        )
    }
}
