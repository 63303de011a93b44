/*
 * Turns an integer provider id into the ticket-flow object that id stands for, so one Function0
 * class can serve as the factory for every binding. Each call to invoke runs one when branch. Most
 * branches build a new instance and fill its constructor from holders on TicketDiModule,
 * DataModule, CalculatorDi and CommonsModule, reading each holder's value at call time. Ids 0 to
 * 28 each map to a fixed type, while any other id returns the container view-model factory held by
 * TicketTrackModule. A branch can only succeed once every holder it reads can produce its value.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.SharedPreferencesHolder
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.cashin.ticket.data.TicketRepositoryImpl
import com.quanerex.android.cash_rails.cashin.ticket.data.local.VersionToCreateTicketDataSourceImpl
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.TicketCalculatorMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.TicketResponseMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.TicketTitleMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketChildMapperBundle
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketComponentMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketImageActionMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketImageMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketLinkActionMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketMessageMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketModelMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketParentComponentMapper
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.GeneratedTicketTitleMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.container.TicketContainerActivity
import com.quanerex.android.cash_rails.cashin.ticket.presentation.di.TicketTrackModule
import com.quanerex.android.cash_rails.commons.data.mapper.InstructionMapper
import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper
import com.quanerex.android.cash_rails.commons.data.mapper.StyleMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.ButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentEntityMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.IconMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.TextMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.TitleWithTrackMapper
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.di.DataModule
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

// Builds the dependency selected by providerId.
internal class ModuleProvider(@JvmField val providerId: Int) : Function0<Any> {
    /**
     * The result is typed Any, so the caller must cast it to the type that matches its id; a wrong
     * id and cast pairing fails at the caller's cast, not here.
     */
    override operator fun invoke(): Any {
        // Each number is tied to one concrete type, so renumbering a case changes what every
        // ModuleProvider created with that id returns.
        return when (providerId) {
            0 -> IconMapper()
            1 -> GeneratedTicketMessageMapper(TicketDiModule.linkActionMapper.value)
            2 -> LabelMapper(TicketDiModule.textMapper.value)
            3 -> GeneratedTicketModelMapper()
            4 -> StyleMapper()
            5 -> GeneratedTicketLinkActionMapper(TicketDiModule.instructionMapper.value)
            // Ids 6, 11, 16 and 17 call DataModule.getMapper() on each invocation instead of
            // reading a held value.
            6 -> LinkDataMapper(DataModule.getMapper())
            7 -> TextMapper(TicketDiModule.styleMapper.value, TicketDiModule.linkDataMapper.value)
            8 -> GeneratedTicketTitleMapper(TicketDiModule.componentMapper.value)
            9 -> TitleWithTrackMapper(TicketDiModule.textMapper.value)
            // Invoking id 10 needs both the simpleKVS holder and CommonsModule.dispatcher to be
            // ready at that moment.
            10 -> VersionToCreateTicketDataSourceImpl(TicketDiModule.simpleKVS.value, CommonsModule.dispatcher)
            11 -> TicketResponseMapper(DataModule.getMapper())
            // For example, ModuleProvider(12)() reads TicketDiModule.teamId.value and returns a
            // new SimpleKVS built from that TeamId and false.
            12 -> SimpleKVS(TicketDiModule.teamId.value, false)
            // The TeamId is built from a fixed string literal, so this branch reads no other
            // holder.
            13 -> TeamId("cashRailsId")
            // The repository joins the remote data source with the response mapper, and invoking
            // id 14 resolves both holders at that point.
            14 -> TicketRepositoryImpl(
                TicketDiModule.remoteDataSource.value,
                TicketDiModule.ticketResponseMapper.value
            )
            15 -> SharedPreferencesHolder(DataModule.preferences.value)
            16 -> TicketTitleMapper(DataModule.getMapper())
            // Combines one TicketDiModule holder, three CalculatorDi holders and a DataModule
            // mapper, so this id also needs the calculator wiring to be available.
            17 -> TicketCalculatorMapper(
                TicketDiModule.ticketTitleMapper.value,
                CalculatorDi.amountFieldMapper.value,
                CalculatorDi.presetMapper.value,
                DataModule.getMapper(),
                CalculatorDi.headerMapper.value
            )
            // Along with the held mappers, this branch takes a track mapper from a function call
            // rather than from a held value.
            18 -> GeneratedTicketMapper(
                TicketDiModule.parentComponentMapper.value,
                TicketDiModule.componentEntityMapper.value,
                DataModule.rowMapper.value,
                TicketDiModule.getTrackMapper()
            )
            // getTrackMapper is called, not read from a holder, in ids 18, 19, 20, 25 and 26.
            19 -> ComponentMapper(TicketDiModule.titleWithTrackMapper.value, TicketDiModule.getTrackMapper())
            20 -> ComponentEntityMapper(
                TicketDiModule.getTrackMapper(),
                DataModule.thumbnailMapper.value,
                TicketDiModule.instructionMapper.value
            )
            21 -> GeneratedTicketParentComponentMapper(
                TicketDiModule.generatedTicketComponentMapper.value,
                TicketDiModule.generatedTicketTitleMapper.value
            )
            22 -> TrackMapper()
            23 -> {
                // Reading the model mapper into a local first makes its holder resolve before
                // childMapperBundle's; passing it inline as the second argument would reverse that
                // order, because Kotlin evaluates arguments left to right.
                val modelMapper = TicketDiModule.generatedTicketModelMapper.value
                GeneratedTicketComponentMapper(TicketDiModule.childMapperBundle.value, modelMapper)
            }
            // Gathers six child mappers into one bundle, so the component mapper built by id 23
            // takes them as a single argument.
            24 -> GeneratedTicketChildMapperBundle(
                TicketDiModule.titleWithTrackMapper.value,
                TicketDiModule.labelMapper.value,
                TicketDiModule.messageMapper.value,
                TicketDiModule.iconMapper.value,
                TicketDiModule.buttonMapper.value,
                TicketDiModule.imageMapper.value
            )
            // The image mapper and the image action mapper built by id 26 both receive
            // instructionMapper and a track mapper, so they read the same sources for those
            // inputs.
            25 -> GeneratedTicketImageMapper(
                TicketDiModule.titleWithTrackMapper.value,
                TicketDiModule.imageActionMapper.value,
                TicketDiModule.instructionMapper.value,
                TicketDiModule.getTrackMapper()
            )
            26 -> GeneratedTicketImageActionMapper(
                TicketDiModule.instructionMapper.value,
                TicketDiModule.getTrackMapper()
            )
            27 -> InstructionMapper()
            // ButtonMapper is the only branch here that reads modifierDataMapper.
            28 -> ButtonMapper(TicketDiModule.modifierDataMapper.value, TicketDiModule.textMapper.value)
            else -> TicketContainerActivity.DEFAULT_INDEX.let {
                // Any id outside 0 to 28, negatives included, returns the view-model factory held
                // by TicketTrackModule rather than a newly built object.
                TicketTrackModule.containerViewModelFactory.value
            }
        }
    }
}
