/*
 * Maps an integer index to one dependency for the cash rails features: remote API services built
 * from a base URL, data sources, mappers, shared preferences, coroutine dispatchers and app-wide
 * objects. Each invoke evaluates the when branch again, so entries that call a constructor give a
 * new object per call, while others hand back objects held elsewhere, such as
 * TicketTrackModule.ticketTrackMapper or ApplicationHolder.application. Many entries read their
 * collaborators from holders such as DataModule, CalculatorDi, RedbancDi, TecbanDi and
 * QrScannerDependencies at call time, so those holders must be able to supply them when the index
 * is requested. Any index outside 0 to 28, negative ones included, falls through to a new
 * MapMerger.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTextMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTitleMapper
import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.ButtonPermissionModalMapperHolder
import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.HierarchyInstructionMapperHolder
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.di.QrScannerDependencies
import com.quanerex.android.cash_rails.cashin.ticket.presentation.di.TicketTrackModule
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.QrScannerDomainMapper
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.RedbancMappers
import com.quanerex.android.cash_rails.cashout.redbanc.data.mapper.RedbancTrackMapperHolder
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.QrProcessingRedbancDataSourceImpl
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.QrScannerRedbancDataSourceImpl
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.api.RedbancApi
import com.quanerex.android.cash_rails.cashout.redbanc.di.RedbancDi
import com.quanerex.android.cash_rails.cashout.tecban.data.mapper.TecbanMapperBundle
import com.quanerex.android.cash_rails.cashout.tecban.data.mapper.TrackMapperWrapper
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.TecbanQrProcessingDataSource
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.TecbanQrScannerDataSource
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.api.TecbanRemoteApi
import com.quanerex.android.cash_rails.cashout.tecban.di.TecbanDi
import com.quanerex.android.cash_rails.commons.crowding.remote.CashLegacyRemoteDataSource
import com.quanerex.android.cash_rails.commons.crowding.remote.api.CrowdingService
import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteDi
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentListMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.InstructionMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.ModifierDataMapper
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.di.DataModule
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.MapMerger
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.local.storage.catalog.TeamId
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Dispatchers

/**
 * Creates the dependency selected by [index].
 */
class DependencyProvider(val index: Int) : Function0<Any?> {
        /**
         * The result is typed Any?, so the caller has to cast it to the type that belongs to the
         * index it asked for.
         */
        override fun invoke(): Any? {
            return when(index) {
                0 ->  TicketTrackModule.ticketTrackMapper
                1 -> {
                    // The site id is read again on every invoke and lowercased with Locale.ROOT,
                    // so the result does not change with the device language. For example, a site
                    // id ABC becomes abc, which replaces the [site_id] placeholder after the
                    // omega/ segment is stripped.
                    val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
                    // Release builds drop the "omega/" segment from the base URL
                    MoneyAmountUtils.createService(
                        if ("release" != "release") {
                            "https://api.payments.example/cashout-wrapper/omega/wrapper/[site_id]/redbanc/mobile/"
                                .replace("[site_id]", siteId)
                        } else {
                            "https://api.payments.example/cashout-wrapper/omega/wrapper/[site_id]/redbanc/mobile/"
                                .replace("omega/", "")
                                .replace("[site_id]", siteId)
                        },
                        RedbancApi::class.java,
                        "create(...)"
                    ) as RedbancApi
                }
                // This is the Redbanc counterpart of index 10. Both wrap the same shared
                // DataModule.trackMapper.
                2 ->  RedbancTrackMapperHolder(DataModule.trackMapper)
                // Combines the Redbanc track holder with the calculator's amount field, header and
                // preset mappers. Index 11 builds the Tecban bundle from the same arguments in the
                // same order.
                3 ->  RedbancMappers(
                    RedbancDi.trackMapperHolder,
                    CalculatorDi.amountFieldMapper,
                    CalculatorDi.headerMapper,
                    DataModule.trackMapper,
                    CalculatorDi.presetMapper
                )
                // The scanner data source and the processing data source at index 8 share
                // RedbancDi.api and the calculator preferences. Tecban uses the same pairing at
                // indexes 12 and 13.
                4 ->  QrScannerRedbancDataSourceImpl(RedbancDi.api, CalculatorDi.calculatorPreferences)
                // Combines tracking from DataModule, QR scanner data mapping and tracking from
                // QrScannerDependencies, and the permission modal holder from RedbancDi.
                5 ->  QrScannerDomainMapper(
                    DataModule.trackMapper,
                    QrScannerDependencies.qrScannerDataMapper,
                    QrScannerDependencies.trackMapperHolder,
                    RedbancDi.buttonPermissionModalMapperHolder
                )
                // Takes the hierarchy instruction holder from RedbancDi instead of creating one
                // here.
                6 ->  ButtonPermissionModalMapperHolder(RedbancDi.hierarchyInstructionMapperHolder)
                // Each call builds new mappers: a ButtonHierarchyMapper, and a FeedbackTitleMapper
                // that wraps a new FeedbackTextMapper.
                7 ->  HierarchyInstructionMapperHolder(ButtonHierarchyMapper(), FeedbackTitleMapper(FeedbackTextMapper()))
                8 ->  QrProcessingRedbancDataSourceImpl(RedbancDi.api, CalculatorDi.calculatorPreferences)
                // Built the same way as index 1, but with the tecban path segment and
                // TecbanRemoteApi as the target interface.
                9 -> {
                    val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
                    // Release builds drop the "omega/" segment from the base URL
                    MoneyAmountUtils.createService(
                        if ("release" != "release") {
                            "https://api.payments.example/cashout-wrapper/omega/wrapper/[site_id]/tecban/mobile/"
                                .replace("[site_id]", siteId)
                        } else {
                            "https://api.payments.example/cashout-wrapper/omega/wrapper/[site_id]/tecban/mobile/"
                                .replace("omega/", "")
                                .replace("[site_id]", siteId)
                        },
                        TecbanRemoteApi::class.java,
                        "create(...)"
                    ) as TecbanRemoteApi
                }
                10 ->  TrackMapperWrapper(DataModule.trackMapper)
                11 ->  TecbanMapperBundle(
                    TecbanDi.trackMapperWrapper,
                    CalculatorDi.amountFieldMapper,
                    CalculatorDi.headerMapper,
                    DataModule.trackMapper,
                    CalculatorDi.presetMapper
                )
                // Both Tecban data sources share TecbanDi.api and the calculator preferences.
                12 ->  TecbanQrScannerDataSource(TecbanDi.api, CalculatorDi.calculatorPreferences)
                13 ->  TecbanQrProcessingDataSource(TecbanDi.api, CalculatorDi.calculatorPreferences)
                // Unlike indexes 1 and 9, this base URL has no [site_id] placeholder, so the site
                // id is not read. Only the omega/ segment is removed.
                14 ->  MoneyAmountUtils.createService(
                    // Release builds drop the "omega/" segment from the base URL
                    if ("release" == "release") {
                        "https://api.payments.example/cash-legacy-wording/wrapper/omega/".replace("omega/", "")
                    } else {
                        "https://api.payments.example/cash-legacy-wording/wrapper/omega/"
                    },
                    CrowdingService::class.java,
                    "create(...)"
                ) as CrowdingService
                // Reads the crowding service from CrowdingRemoteDi instead of building a new one.
                15 ->  CashLegacyRemoteDataSource(CrowdingRemoteDi.crowdingService)
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the cash_preference
                // file. The preferences are opened from the Application, so they are not tied to
                // any single screen.
                16 ->  ApplicationHolder.application.getSharedPreferences("cash_preference", 0)
                // Gives a new TrackMapper on each call, while most other entries read the shared
                // DataModule.trackMapper.
                17 ->  TrackMapper()
                18 ->  InstructionMapper(DataModule.trackMapper)
                // Depends on the shared DataModule.componentListMapper, not on the new instance
                // that index 20 builds.
                19 ->  ModifierDataMapper(DataModule.componentListMapper)
                20 ->  ComponentListMapper()
                // Returns Dispatchers.IO, the shared pool meant for blocking disk or network work.
                21 -> {
                    CoreExecution()
                    Dispatchers.IO
                }
                // The team id is the fixed value cashRailsId on every call.
                22 ->  TeamId("cashRailsId")
                // Returns the CommonsUtils object itself, not a new instance.
                23 ->  CommonsUtils
                // Returns Dispatchers.Default, the pool for CPU-bound work, sized to the number of
                // cores.
                24 -> {
                    CoreExecution()
                    Dispatchers.Default
                }
                25 ->  ApplicationHolder.application
                // Gives a new TrackUtils on each call. Index 27 does not use it and gets its utils
                // from CommonsModule.getTrackUtils() instead.
                26 ->  TrackUtils()
                // Depends on CommonsModule.context and CommonsModule.getTrackUtils(), so those must be
                // available before this entry is requested.
                27 ->  TrackSender(CommonsModule.context, CommonsModule.getTrackUtils())
                28 ->  TrackAttrsMapper()
                else ->  MapMerger()
            }
        }
    }
