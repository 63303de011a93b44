/*
 * Supplies objects and one-off values by integer selector: trackers, preference and flag readers,
 * a configured Gson, tokenization providers and view-model factories, a foreground check and an
 * event publish. Each call to invoke evaluates its branch afresh, so constructor branches give a
 * new object every time. Several selectors return Unit.
 */
package com.quanerex.android.sessionscope.authorization.transition.presentation

import android.app.ActivityManager
import android.os.Bundle
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.ScopedLoginLoadingEventHandler
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.factory.BottomBarFragmentListener
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.factory.ContextProcessorFactory
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.applock.AppLockPreferences
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.featureflag.AuthFeatureFlagReader
import com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking.ScopeTransitionTracker
import com.quanerex.android.sessionscope.configurer.infrastructure.business.WebKitCookieInterceptorHolder
import com.quanerex.android.singleplayer.billpayments.requireddata.help.DefaultValueHolder
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringAdapter
import com.quanerex.android.smarttokenization.core.provider.SmartTokenizationProvider
import com.quanerex.android.smarttokenization.mobileactions.core.SmartTokenization
import com.quanerex.android.smarttokenization.mobileactions.di.SmartTokenizationModule
import com.quanerex.android.smarttokenization.di.TokenizationDiContainer
import com.quanerex.android.smarttokenization.presentation.viewmodel.SecurityCodeViewModelFactory
import com.quanerex.android.tokenization.di.TokenizationDependencies
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.ClipboardComponentViewModel
import com.quanerex.android.transfers_components.core.utils.TransfersUtilsCompanion

class ScopeTransitionFactory(private val type: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (type) {
            0 -> ScopeTransitionTracker()
            1 -> AuthFeatureFlagReader()
            2 -> AppLockPreferences()
            // Field names are written in snake case, so a field teamId appears as team_id; null
            // fields are written instead of dropped, and maps with non-primitive keys are written
            // as arrays of key and value pairs.
            3 -> GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                .create()
            4 -> ScopedLoginLoadingEventHandler()
            5 -> BottomBarFragmentListener(ContextProcessorFactory())
            6 -> WebKitCookieInterceptorHolder()
            // Selectors 7 to 13 produce no object; invoke returns Unit for them.
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> DefaultValueHolder.Instances.defaultHolder
            15 -> TeamId("SMART_TOKENIZATION_STORAGE")
            16 -> SmartTokenizationProvider()
            17 -> AppMonitoringAdapter(AppMonitoring)
            18 -> TokenizationDiContainer()
            19 -> {
                // The builder factory is fetched and called on every invocation and its result
                // wrapped in SmartTokenization; selector 20 returns a builder alone, made by
                // createNoParamsBuilder.
                val builder = SmartTokenizationModule.smartTokenizationNoParamsBuilderFactory.get().invoke()
                SmartTokenization(builder)
            }
            20 -> SmartTokenizationModule.createNoParamsBuilder()
            // Selectors 21 and 22 each build a new factory from the productState and tracker of
            // the instance getInstance returns at call time.
            21 -> SecurityCodeViewModelFactory(TokenizationDiContainer.Companion.getInstance().productState, TokenizationDiContainer.Companion.getInstance().tracker)
            22 -> SecurityCodeViewModelFactory(TokenizationDiContainer.Companion.getInstance().productState, TokenizationDiContainer.Companion.getInstance().tracker)
            23 -> {
                // Publishing the startup event with an empty bundle is the whole effect; callers
                // get Unit.
                DataDispatcher.Companion.publish("startup-application-async-completed", Bundle.EMPTY)
                Unit
            }
            // Whether this process runs in the foreground; null when it cannot be determined.
            24 -> try {
                val processInfo = ActivityManager.RunningAppProcessInfo()
                // getMyMemoryState fills the passed object in place, and importance is read from
                // it afterwards; only IMPORTANCE_FOREGROUND gives true, while any other
                // importance, such as a visible or cached process, gives false.
                ActivityManager.getMyMemoryState(processInfo)
                processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } catch (e: RuntimeException) {
                null
            }
            25 -> TokenizationDependencies()
            26 -> ClipboardComponentViewModel.Companion.isClipboardEnabled()
            27 -> Unit
            // Selector 28 and any unlisted selector, negatives included, give a new
            // TransfersUtilsCompanion built with null.
            28 -> TransfersUtilsCompanion(null)
            else -> TransfersUtilsCompanion(null)
        }
    }
}
