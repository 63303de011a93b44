/*
 * Maps an integer index to one object of the ticket feature's dependency graph. It covers the REST
 * API, the data source and repository, the use cases, the presentation mappers and the view model
 * factories. No branch takes its dependencies as arguments. Each one reads properties of
 * TicketDataModule, TicketDomainModule, TicketPresentationModule or the commons modules, so
 * building one entry can trigger reads of the others. Index 7 returns the Application from
 * ApplicationProvider, so that provider must be initialized before index 7 is requested.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketActionHolder
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.TicketTrackMapperConfig
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.TicketRemoteDataSourceImpl
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketRemoteApi
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.config.ApiUrlConfig
import com.quanerex.android.cash_rails.cashin.ticket.data.TicketRepositoryImpl
import com.quanerex.android.cash_rails.cashin.ticket.di.TicketDiModule
import com.quanerex.android.cash_rails.cashin.ticket.domain.GetImageBarCodeBase64UseCase
import com.quanerex.android.cash_rails.cashin.ticket.domain.GetPendingTicketsUseCase
import com.quanerex.android.cash_rails.cashin.ticket.presentation.container.factory.TicketContainerViewModelFactory
import com.quanerex.android.cash_rails.cashin.ticket.presentation.container.mapper.ContainerMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketActionMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketViewModelFactory
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ActionComponentMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ActionHolderDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ButtonComponentMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ButtonDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ComponentsDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.DetailsDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.GeneratedTicketStepMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.GeneratedTicketTitleMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.GeneratedTicketTrackMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.LabelComponentMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.LabelDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.TitleComponentMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.TitleComponentsDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.TitleMapper
import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteDi
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.di.CommonsModule2
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.core.execution.CoreExecution

/**
 * Builds the lazily provided dependencies of the ticket modules, selected by [index].
 */
class TicketDiFactory(private val index: Int) : () -> Any? {

    /**
     * The result is typed Any?, so callers must cast it to the type built for that index. A wrong
     * cast fails only at the call site.
     */
    override fun invoke(): Any? =

        when (index) {
            // Passes ApiUrlConfig.baseUrl to com.quanerex.android.restclient.b.a, then calls
            // create with TicketRemoteApi::class.java on what that call returns.
            0 -> com.quanerex.android.restclient.b.a(ApiUrlConfig.baseUrl).create(TicketRemoteApi::class.java)
            // The data layer is built as a chain. The remote data source takes the API,
            // TicketTrackMapperConfig wraps a TrackMapper, and the repository combines both.
            1 -> TicketRemoteDataSourceImpl(TicketDataModule.ticketRemoteApi)
            2 -> TrackMapper()
            3 -> TicketTrackMapperConfig(TicketDataModule.trackMapper)
            4 -> TicketRepositoryImpl(
                remoteDataSource = TicketDataModule.remoteDataSource,
                mapper = TicketDataModule.ticketTrackMapperConfig,
            )
            // Returns the ioDispatcher of a newly constructed CoreExecution. Index 6 passes
            // TicketDomainModule.ioDispatcher under the parameter name coreExecution.
            5 -> CoreExecution().ioDispatcher
            6 -> GetPendingTicketsUseCase(
                repository = TicketDataModule.ticketRepository,
                coreExecution = TicketDomainModule.ioDispatcher
            )

            // If ApplicationProvider.initialize has not run, reading this lateinit property throws
            // UninitializedPropertyAccessException.
            7 -> ApplicationProvider.application
            8 -> ButtonDomainMapper(TicketPresentationModule.generatedTicketActionMapper, TicketPresentationModule.trackAttrsMapper)
            9 -> TrackUtils()
            10 -> LabelComponentMapper(TicketPresentationModule.labelDomainMapper)
            11 -> TitleMapper(TicketPresentationModule.labelDomainMapper)
            // LabelDomainMapper takes the GeneratedTicketTrackMapper from the default branch.
            // Index 10 and index 11 are each built on TicketPresentationModule.labelDomainMapper.
            12 -> LabelDomainMapper(TicketPresentationModule.generatedTicketTrackMapper)
            13 -> TrackSender(TicketPresentationModule.context, TicketPresentationModule.trackUtils)
            14 -> TrackAttrsMapper()
            15 -> ContainerMapper(TicketPresentationModule.trackAttrsMapper)
            16 -> TicketContainerViewModelFactory(
                getPendingTicketsUseCase = TicketDomainModule.getPendingTicketsUseCase,
                mapper = TicketPresentationModule.containerMapper
            )
            // This factory draws from three sources: presentation mappers,
            // CommonsModule2.snackbarMapper and TicketDiModule.parentComponentMapperBundle. The
            // named trackMapper argument receives TicketPresentationModule.trackAttrsMapper.
            17 -> GeneratedTicketViewModelFactory(TicketPresentationModule.detailsDomainMapper, TicketPresentationModule.buttonDomainMapper, CommonsModule2.snackbarMapper, TicketDiModule.parentComponentMapperBundle, TicketPresentationModule.getImageBarCodeBase64UseCase,trackMapper = TicketPresentationModule.trackAttrsMapper)
            // The six arguments have the types built at indices 11, 10, 27, 26, 25 and 22, in that
            // order.
            18 -> ComponentsDomainMapper(TicketPresentationModule.titleMapper,TicketPresentationModule.labelComponentMapper, TicketPresentationModule.actionHolderDomainMapper, TicketPresentationModule.generatedTicketStepMapper, TicketPresentationModule.generatedTicketTitleMapper, TicketPresentationModule.actionComponentMapper)
            // The data source comes from CrowdingRemoteDi, which lies outside the ticket modules.
            19 -> GetImageBarCodeBase64UseCase(CrowdingRemoteDi.cashLegacyRemoteDataSource)
            20 -> DetailsDomainMapper(TicketPresentationModule.componentsDomainMapper, TicketPresentationModule.titleComponentsDomainMapper)
            // TitleComponentMapper is constructed inline with CommonsModule2.trackAttrsMapper, not
            // TicketPresentationModule.trackAttrsMapper. No index returns it on its own.
            21 -> TitleComponentsDomainMapper(titleComponentMapper = TitleComponentMapper(TicketPresentationModule.titleMapper, CommonsModule2.trackAttrsMapper))
            22 -> ActionComponentMapper(TicketPresentationModule.titleMapper,TicketPresentationModule.generatedTicketActionMapper, TicketPresentationModule.trackAttrsMapper, TicketPresentationModule.buttonComponentMapper)
            23 -> ButtonComponentMapper(TicketPresentationModule.generatedTicketActionMapper, TicketPresentationModule.trackAttrsMapper)
            24 -> GeneratedTicketActionMapper()
            25 -> GeneratedTicketTitleMapper()
            26 -> GeneratedTicketStepMapper()
            27 -> ActionHolderDomainMapper(TicketPresentationModule.generatedTicketActionHolder)
            // GeneratedTicketActionHolder receives generatedTicketActionMapper under the parameter
            // name dividerComponentMapper. After this branch, every index other than 0 to 28,
            // negative numbers included, yields a GeneratedTicketTrackMapper.
            28 -> GeneratedTicketActionHolder(dividerComponentMapper = TicketPresentationModule.generatedTicketActionMapper)
            else -> GeneratedTicketTrackMapper(TicketPresentationModule.trackAttrsMapper)
        }
}
