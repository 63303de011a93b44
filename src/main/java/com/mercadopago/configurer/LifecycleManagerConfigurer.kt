package com.mercadopago.configurer

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.dynamic.utils.LifecycleEventRouter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.android.transfersdiscovery.core.presentation.activity.FormAdapterFactory
import com.mercadopago.util.AppConstants
import com.mercadopago.wallet.resetApp.ResetAppController
import com.mercadopago.wallet.resetApp.ResetAppPreferences
import com.mercadopago.wallet.resetApp.ResetAppStorage
import com.mercadopago.wallet.resetApp.ResetAppTracker

/**
 * Maps app lifecycle events to handlers and subscribes to lifecycle events on the event bus.
 */
internal class LifecycleManagerConfigurer : Configurable {

    /**
     * Null when reset_app_after_time is off, and then the reset logic in the foreground and
     * background actions is skipped.
     */
    var resetAppManager: ResetAppController? = null
    val appConstants = AppConstants

    /**
     * LinkedHashMap keeps the handlers in insertion order, from ON_CREATE to ON_DESTROY.
     */
    val lifecycleHandlers = LinkedHashMap<Lifecycle.Event, () -> Any?>()

    override fun configure(context: Context) {
        // The flag is read once per configure call. A later flag change has no effect until
        // configure runs again.
        resetAppManager = if (FeatureFlagChecker.isFeatureEnabled("reset_app_after_time", false)) {
            ResetAppController(
                tracker = ResetAppTracker(context),
                context = context,
                storage = ResetAppStorage(ResetAppPreferences(context))
            )
        } else {
            null
        }

        // On a repeated configure, putAll replaces the handler for each event instead of adding a
        // second one.
        lifecycleHandlers.putAll(
            mapOf(
                Lifecycle.Event.ON_CREATE to OneTapActionFunction(this, context, 11),
                Lifecycle.Event.ON_START to OnAppForegroundAction(this),
                Lifecycle.Event.ON_RESUME to FormAdapterFactory(4),
                Lifecycle.Event.ON_PAUSE to FormAdapterFactory(5),
                Lifecycle.Event.ON_STOP to OnAppBackgroundAction(this),
                Lifecycle.Event.ON_DESTROY to FormAdapterFactory(6)
            )
        )

        // Registered last, after resetAppManager and the handlers are set.
        EventBus.registerLifecycleSubscriber(LifecycleEventRouter(this, 7))
    }
}
