/*
 * Maps an integer id to a dependency for the cashin, cashout and map graphs, acting as a
 * no-argument provider. Each invoke re-runs the matching branch, so most ids build a new instance
 * per call. Ids 1, 2, 12, 13, 14 and 15 instead hand back properties of CashinDependencies or
 * MapPresentationModule. Many map branches read their inputs from ServiceLocator properties at
 * call time, so those properties must be resolvable whenever the lambda runs; for example, id 25
 * reads ServiceLocator.mapPreference and ServiceLocator.ioDispatcher.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import com.quanerex.android.cash_rails.commons.data.mapper.ButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.ComponentMapper
import com.quanerex.android.cash_rails.commons.data.mapper.ComponentMapper2
import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat.mapper.HeartbeatMapper
import com.quanerex.android.cash_rails.express_seller.cashout.di.ApplicationProvider
import com.quanerex.android.cash_rails.express_seller.cashout.di.CashoutModule
import com.quanerex.android.cash_rails.express_seller.cashout.commons.CashoutCommons
import com.quanerex.android.cash_rails.express_seller.cashout.commons.TrackList
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels.CashoutCalculatorViewModelFactory
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels.QrViewModelFactory
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSourceImpl
import com.quanerex.android.cash_rails.map.data.local.preference.MapPreference
import com.quanerex.android.cash_rails.map.data.mapper.MapDataMapper
import com.quanerex.android.cash_rails.map.data.mapper.MapMapperConstants
import com.quanerex.android.cash_rails.map.data.remote.MapRemoteDataSourceImpl
import com.quanerex.android.cash_rails.map.data.remote.api.MapApi
import com.quanerex.android.cash_rails.map.presentation.di.MapContextProvider
import com.quanerex.android.cash_rails.map.presentation.di.MapPresentationModule
import com.quanerex.android.cash_rails.map.presentation.di.ServiceLocator
import kotlinx.coroutines.Dispatchers
import java.util.Locale

/**
 * Provider lambdas for the cashin, cashout and map dependency graphs, selected by [providerId].
 */
class ProviderFactory(val providerId: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Ids are matched exactly, and any value outside 0 to 28, including negatives, falls
        // through to the else branch.
        return when (providerId) {
            0 -> HeartbeatMapper()
            1 -> CashinDependencies.calculatorViewModelFactory
            2 -> CashinDependencies.reviewAndConfirmViewModelFactory
            // A block's value is its last expression, so this branch yields Dispatchers.Default,
            // and the CoreExecution built before it is not returned.
            3 -> {
                CoreExecution()
                Dispatchers.Default
            }
            4 -> ApplicationProvider.application
            5 -> TrackUtils()
            6 -> TrackSender(CashoutModule.context, CashoutModule.trackUtils)
            7 -> CashoutCalculatorViewModelFactory()
            8 -> CashoutCommons(listOf(TrackList()))
            9 -> QrViewModelFactory()
            // Id 10 builds the same type as id 9, a new QrViewModelFactory on each call.
            10 -> QrViewModelFactory()
            // Id 11 yields Unit rather than null, so callers still receive a non-null value.
            11 -> Unit
            12 -> MapPresentationModule.brandsFactory
            13 -> MapPresentationModule.locationFactory
            14 -> MapPresentationModule.trackHelperDefault
            15 -> MapPresentationModule.locationFactory
            // This branch has the same shape as id 3 but returns Dispatchers.IO.
            16 -> {
                CoreExecution()
                Dispatchers.IO
            }
            17 -> ButtonMapper(ServiceLocator.mapperTrackMapper)
            18 -> {
                val buildType = "release"
                // The site id is turned into a string and lowercased with Locale.ROOT, so the
                // result does not depend on the device locale; for example, ABC becomes abc.
                val siteId = "${AuthenticationFacade.getSiteId()}".lowercase(Locale.ROOT)
                // Non-release builds keep the "beta/" segment of the base url
                val baseUrl = if (buildType != "release") {
                    "https://api.service.example/cash-maps-wrapper/beta/[site_id]/hub/maps-hub/"
                        .replace("[site_id]", siteId)
                } else {
                    "https://api.service.example/cash-maps-wrapper/beta/[site_id]/hub/maps-hub/"
                        .replace("beta/", "")
                        .replace("[site_id]", siteId)
                }
                // The base url, with its site id placeholder filled in, is passed together with
                // MapApi as the service interface.
                MoneyAmountUtils.createService(baseUrl, MapApi::class.java, "create(...)")
            }
            19 -> ComponentMapper(ServiceLocator.bannerMapper, ServiceLocator.componentMapper2)
            20 -> ComponentMapper2()
            21 -> LinkDataMapper(ServiceLocator.mapperTrackMapper)
            22 -> MapRemoteDataSourceImpl(ServiceLocator.mapRemoteDataSourceApi)
            // Mode 0 is Context.MODE_PRIVATE, so the preference file is private to this app.
            23 -> MapContextProvider.context.getSharedPreferences("cash_rails_map_preference", 0)
            24 -> MapPreference(ServiceLocator.sharedPreferencesMapPreference)
            25 -> MapLocalDataSourceImpl(ServiceLocator.mapPreference, ServiceLocator.ioDispatcher)
            26 -> TrackMapper()
            27 -> MapMapperConstants()
            // Kotlin evaluates these three ServiceLocator reads left to right when this branch
            // runs.
            28 -> MapDataMapper(
                ServiceLocator.mapperTrackMapper,
                ServiceLocator.instructionBuilder,
                ServiceLocator.buttonHierarchyMapper
            )
            else -> ButtonHierarchyMapper()
        }
    }
}
