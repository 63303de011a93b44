/*
 * Lists the dependencies of a calculator ticket repository, with defaults taken from the
 * TicketDiModule and CommonsModule singletons, so a caller can override any one of them by name.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.SharedPreferencesHolder
import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.TicketMapperBundle
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketRemoteApi
import com.quanerex.android.cash_rails.cashin.ticket.data.source.TicketLocalDataSource
import com.quanerex.android.cash_rails.cashin.ticket.di.TicketDiModule
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.presentation.track.utils.MapMerger

/**
 * Holds only constructor properties and, unlike CalculatorTicketRepository, takes no payment
 * method. Each default is read at construction whenever that argument is omitted.
 */
class CalculatorTicketRepositoryDefaults @Suppress("LongParameterList") constructor(
    private val ticketApi: TicketRemoteApi = TicketDiModule.ticketApi,
    private val calculatorTicketMapper: TicketMapperBundle = TicketDiModule.ticketErrorHandler,
    private val goToActionPreference: SharedPreferencesHolder = TicketDiModule.ticketRepository,
    private val mergeLocalTrack: MapMerger = CommonsModule.schedulerLazy,
    private val versionToCreateTicketDataSource: TicketLocalDataSource = TicketDiModule.ticketSuccessMapper
)
