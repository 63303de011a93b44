/*
 * Maps one Any? argument to a result chosen by the integer kind, so a single class can stand in
 * for many different one-argument functions. Each branch first casts the argument to the type it
 * expects, and throws if the value does not fit. Kinds 0 to 2 build modifiers from a string, and
 * 12 to 20 call module factory functions with a DependencyResolver. Some kinds only print, log,
 * check a type or test a condition. A kind outside 0 to 28 falls to the else branch, which needs a
 * String and always returns true.
 */
package com.quanerex.android.credits.ui_components.components.composite.modifiers

import android.widget.RemoteViews
import com.quanerex.android.credits.ui_components.flox.composite.asset.asset_container_basic.AssetContainerDTO
import com.quanerex.android.credits.ui_components.flox.composite.card.statements_bar_chart.StatementsBarChartCardDTO
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.features.limits_cross_site.update.data.di.LimitsUpdateModule
import com.quanerex.android.da_management.features.pix.limits.congrats.di.PixLimitsCongratsModule
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsCommonPresentationModule
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsContainerViewModelFactoryModule
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsDataModule
import com.quanerex.android.devices_sdk.devices.logging.DeviceLogger
import com.quanerex.android.devices_sdk.devices.profileupdates.managers.DailyUpdatesManager
import com.quanerex.android.dami_ui_components.alert_message.model.MessageInfo2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.discounts.payers.commons.model.Response
import java.util.Calendar
import java.util.Date

/**
 * Shared function whose behaviour is selected by [kind].
 */
class ModifierFunctionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> BackgroundColorModifier(p1 as String)
        1 -> BorderModifier(p1 as String)
        2 -> ShapeModifier(p1 as String)
        3 -> println("Data: ${p1 as AssetContainerDTO}")
        4 -> println("Data: ${p1 as StatementsBarChartCardDTO}")
        5 -> {
            // Kinds 5 to 8 check only that the argument is a List, because erased generics leave
            // element types unchecked, and then return Unit.
            p1 as List<*>
            Unit
        }
        6 -> {
            p1 as List<*>
            Unit
        }
        7 -> {
            p1 as List<*>
            Unit
        }
        8 -> {
            p1 as List<*>
            Unit
        }
        9 -> {
            p1 as Calendar
            Unit
        }
        10 -> {
            p1 as RemoteViews
            Unit
        }
        11 -> {
            p1 as ViewAction
            Unit
        }
        12 -> LimitsUpdateModule.createUpdateApi(p1 as DependencyResolver)
        13 -> LimitsUpdateModule.createUpdateRepository(p1 as DependencyResolver)
        14 -> {
            p1 as ViewAction
            Unit
        }
        15 -> PixLimitsCongratsModule.createApi(p1 as DependencyResolver)
        16 -> LimitsCommonPresentationModule.createTracker(p1 as DependencyResolver)
        17 -> LimitsCommonPresentationModule.createErrorHandlerBuilder(p1 as DependencyResolver)
        18 -> LimitsContainerViewModelFactoryModule.createViewModelFactory(p1 as DependencyResolver)
        19 -> LimitsDataModule.provideIoCoroutineDispatcher(p1 as DependencyResolver)
        20 -> LimitsDataModule.provideLimitsApi(p1 as DependencyResolver)
        // The result is true only when an expiration date is set and already in the past; a null
        // expiration date gives false.
        21 -> (p1 as MessageInfo2).expirationDate?.let { exp -> Date().after(exp) } ?: false
        22 -> {
            val lastException = p1 as Throwable
            // The logged message includes DailyUpdatesManager.MAX_ATTEMPTS, and the branch returns
            // Unit.
            DeviceLogger.logError("Daily update failed after ${DailyUpdatesManager.MAX_ATTEMPTS} attempts", lastException)
            Unit
        }
        23 -> (p1 as String).isNotEmpty()
        24 -> {
            // The nullable cast lets null through, so only a non-null value that is not a
            // Throwable throws.
            p1 as Throwable?
            Unit
        }
        // Kinds 25 and 26 wrap the raw argument without any cast.
        25 -> Response.success(p1)
        26 -> Response.failure(p1)
        27 -> (p1 as String).isNotEmpty()
        // This is an exact, case-sensitive match, so "Product_Type" gives false.
        28 -> (p1 as String) == "product_type"
        else -> {
            p1 as String
            true
        }
    }
}
