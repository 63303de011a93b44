/*
 * Maps an integer index to a newly built dependency for the cashback and ticket features, returned
 * as Any? from a no-argument function so a caller can keep one ServiceProvider per index and
 * invoke it when that dependency is needed. Most branches build their object from properties of
 * CashbackModule, CashbackDispatcherModule, CashbackUseCaseModule, CashbackLandingModule,
 * TicketDiModule or CrowdingRemoteDi. Those properties must be resolvable when a branch runs, so
 * dependencies form a chain: data source and mappers, then repository, then use cases and polling,
 * then view-model factories. Nothing is cached here, so each invoke builds a fresh object.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.cashin.actions.createticket.domain.repository.TicketRepository
import com.quanerex.android.cash_rails.commons.networkstatus.data.NetworkStatusProviderImpl
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.ApplicationHolder
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.CashbackDispatcherModule
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.landing.CashbackLandingModule
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.CashbackModule
import com.quanerex.android.cash_rails.cashin.cashback.presentation.di.CashbackUseCaseModule
import com.quanerex.android.cash_rails.cashin.cashback.data.CashbackRepositoryImpl
import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CashbackResponseMapper
import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CashbackStatusTrackMapper
import com.quanerex.android.cash_rails.cashin.cashback.data.mapper.CashbackTrackMapper
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.CashbackRemoteDataSourceImpl
import com.quanerex.android.cash_rails.cashin.cashback.data.remote.api.CashbackApi
import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckCashinPolling
import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckCashinUseCase
import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckInitTransactionPolling
import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckInitTransactionUseCase
import com.quanerex.android.cash_rails.cashin.cashback.domain.GetCashbackUseCase
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.TicketRemoteDataSourceImpl
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketRemoteApi
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.config.ApiUrlConfig
import com.quanerex.android.cash_rails.cashin.ticket.di.TicketDiModule
import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteDi
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.IconMapper
import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.cash_rails.cashin.cashback.presentation.factory.ContainerViewModelFactory
import com.quanerex.android.cash_rails.cashin.cashback.presentation.factory.LandingViewModelFactory
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackPresentationMapper
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackTrackMapperAlt
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackTrackMapperNew
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import java.util.Locale

// Lazy initializers for the cashback and ticket dependency modules, selected by [index].
class ServiceProvider(@JvmField val index:Int):()-> Any?{
    /**
     * The returned value is untyped, so the caller must cast it to the type that matches the index
     * it was created with.
     */
    override fun invoke(): Any? {
        return when(index){
            // A new TicketV4DataModule is built on every call, and the cast makes a mismatched
            // repository type fail here with ClassCastException instead of later at the caller.
            0 -> TicketV4DataModule().provideTicketV4Repository.create() as TicketRepository
            // Indexes 1 and 26 construct nothing; they hand back a factory already held by another
            // module.
            1 -> CashbackUseCaseModule.containerViewModelFactory
            2 -> {
                val buildType = "release"
                val siteId = "${AuthenticationFacade.getSiteId()}".lowercase(Locale.ROOT)
                // Worked example: with a site id of "MLA", the release branch first strips
                // "omega/" and then substitutes "mla", leaving a path ending in
                // "cashin-cashback-wrapper/mla/cashback/mobile/".
                val baseUrl = "https://api.payments.example/cashin-cashback-wrapper/omega/[site_id]/cashback/mobile/"
                // Release builds drop the "omega/" path segment
                val url = if (buildType != "release") {
                    baseUrl.replace("[site_id]", siteId)
                } else {
                    baseUrl.replace("omega/", "").replace("[site_id]", siteId)
                }
                // The built client is cast to CashbackApi, so a wrong type fails at this line.
                MoneyAmountUtils.createApi(url, CashbackApi::class.java, "create(...)") as CashbackApi
            }
            // The data source is built from CashbackModule.cashbackApi, so that API must be
            // resolvable first.
            3 -> CashbackRemoteDataSourceImpl(CashbackModule.cashbackApi)
            4 -> TrackMapper()
            // Both the cashback and status track mappers read the same CashbackModule.trackMapper.
            5 -> CashbackTrackMapper(CashbackModule.trackMapper)
            6 -> CashbackStatusTrackMapper(CashbackModule.trackMapper)
            7 -> CashbackResponseMapper()
            // The repository takes the data source and three mappers in this order, and all four
            // come from CashbackModule.
            8 -> CashbackRepositoryImpl(
                CashbackModule.cashbackDataSource,
                CashbackModule.cashbackTrackMapper,
                CashbackModule.cashbackStatusTrackMapper,
                CashbackModule.cashbackResponseMapper
            )
            9 -> NetworkStatusProviderImpl(ApplicationHolder.application)
            // A block's value is its last expression, so this branch returns Dispatchers.Default,
            // the shared coroutine pool sized to the CPU core count.
            10 -> {
                CoreExecution()
                Dispatchers.Default
            }
            // Each use case takes the cashback repository and
            // CashbackDispatcherModule.coreDispatcher, so both must resolve before any of them is
            // built.
            11 -> GetCashbackUseCase(
                CashbackModule.cashbackRepository,
                CrowdingRemoteDi.cashLegacyRemoteDataSource,
                CashbackDispatcherModule.coreDispatcher
            )
            12 -> CheckInitTransactionUseCase(CashbackModule.cashbackRepository, CashbackDispatcherModule.coreDispatcher)
            // The polling object wraps the init-transaction use case from CashbackDispatcherModule
            // rather than building its own.
            13 -> CheckInitTransactionPolling(
                CashbackDispatcherModule.checkInitTransactionUseCase,
                CashbackDispatcherModule.coreDispatcher
            )
            14 -> CheckCashinUseCase(CashbackModule.cashbackRepository, CashbackDispatcherModule.coreDispatcher)
            15 -> CheckCashinPolling(CashbackDispatcherModule.checkCashinUseCase, CashbackDispatcherModule.coreDispatcher)
            16 -> GetNetworkStatusUseCase(CashbackModule.networkStatusDataSource, CashbackDispatcherModule.coreDispatcher)
            17 -> ApplicationHolder.application
            18 -> TrackUtils()
            19 -> TrackSender(CashbackUseCaseModule.applicationContext, CashbackUseCaseModule.trackUtils)
            20 -> CashbackTrackMapperAlt(CashbackUseCaseModule.trackAttrsMapper)
            21 -> CashbackTrackMapperNew(CashbackUseCaseModule.trackAttrsMapper)
            // The container factory gathers two presentation track mappers, the cashback use case,
            // init-transaction polling and the network-status use case, so it depends on most of
            // the branches above.
            22 -> ContainerViewModelFactory(
                CashbackUseCaseModule.cashbackTrackMapperAlt,
                CashbackUseCaseModule.cashbackTrackMapperNew,
                CashbackDispatcherModule.getCashbackUseCase,
                CashbackDispatcherModule.checkInitTransactionPolling,
                CashbackDispatcherModule.getNetworkStatusUseCase
            )
            23 -> TrackAttrsMapper()
            24 -> CashbackPresentationMapper()
            25 -> LandingViewModelFactory(
                CashbackLandingModule.cashbackPresentationMapper,
                CashbackDispatcherModule.checkCashinPolling,
                CashbackDispatcherModule.getNetworkStatusUseCase
            )
            26 -> CashbackLandingModule.landingViewModelFactory
            // The ticket API client is built from ApiUrlConfig.baseUrl through the RestClient
            // builder.
            27 -> RestClient.newBuilder(ApiUrlConfig.baseUrl).create(TicketRemoteApi::class.java)
            // Any index not listed, including 29 and above or negative values, falls through to
            // the ticket remote data source built on TicketDiModule.ticketApi.
            28 -> IconMapper(TicketDiModule.trackMapper)
            else -> TicketRemoteDataSourceImpl(TicketDiModule.ticketApi)
        }
    }

}
