/*
 * Wires the amount-limits feature into the crab DI container. A Retrofit service feeds a remote
 * data source, and the shared local cache backs a local data source. The repository joins both
 * data sources with the auth repository, the logger and a mapper. The get-limits use case sits on
 * that repository, while the enabled use case takes no dependencies. Every binding here is
 * declared with factory, and several pull bindings from other modules, so those modules must be
 * able to supply them when a lookup here runs.
 */
package com.mercadopago.android.isp.point.softpos.commons.amountlimits.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.mpoc.di.MpocLoggingModule
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.data.datasource.local.AmountLimitsLocalDataSource
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.data.datasource.remote.AmountLimitsRemoteDataSource
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.data.mapper.AmountLimitsMapper
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.data.repository.AmountLimitsRepositoryImpl
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.data.service.AmountLimitsService
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.domain.repository.AmountLimitsRepository
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.domain.usecase.AmountLimitsEnabledUseCase
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.domain.usecase.AmountLimitsUseCase
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.domain.usecase.GetAmountLimitsUseCaseImpl
import com.mercadopago.android.isp.point.softpos.commons.data.di.DataCrabModule
import com.mercadopago.android.isp.point.softpos.commons.data.local.di.LocalCacheCrabModule
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient

object AmountLimitsCrabModule : CrabDiModule() {

    /**
     * Built by the shared RetrofitClient, not by a Retrofit instance local to this module.
     */
    val minMaxAmountConfigService = factory<AmountLimitsService> {
        RetrofitClient.createService(AmountLimitsService::class.java)
    }

    /**
     * Remote limits need both the service above and the commons core from CommonsModuleDI.
     */
    val amountLimitsDataSourceRemote = factory<AmountLimitsRemoteDataSource> {
        AmountLimitsRemoteDataSource(minMaxAmountConfigService.get(), CommonsModuleDI.commonsCore.get())
    }

    val amountLimitsDataSourceLocal = factory<AmountLimitsLocalDataSource> {
        AmountLimitsLocalDataSource(LocalCacheCrabModule.localCache.get())
    }

    val amountLimitsMapper = factory<AmountLimitsMapper> {
        AmountLimitsMapper()
    }

    /**
     * The only binding here that uses both data sources; auth and logging come from DataCrabModule
     * and MpocLoggingModule.
     */
    val amountLimitsRepository = factory<AmountLimitsRepository> {
        AmountLimitsRepositoryImpl(
            amountLimitsDataSourceRemote.get(),
            amountLimitsDataSourceLocal.get(),
            DataCrabModule.authRepository.get(),
            MpocLoggingModule.loggerRepository.get(),
            amountLimitsMapper.get()
        )
    }

    /**
     * Callers ask for the AmountLimitsUseCase interface and receive the implementation built over
     * the repository above.
     */
    val getAmountLimitsUseCase = factory<AmountLimitsUseCase> {
        GetAmountLimitsUseCaseImpl(amountLimitsRepository.get())
    }

    /**
     * Created with no arguments, so it does not depend on the repository chain.
     */
    val amountLimitsEnabledUseCase = factory<AmountLimitsEnabledUseCase> {
        AmountLimitsEnabledUseCase()
    }
}
