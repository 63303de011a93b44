/*
 * Maps lifecycle events to actions and subscribes them to the EventBus. configure first decides,
 * from the reset_app_after_time flag, whether a ResetAppController exists. The foreground and
 * background actions read that field through this configurer each time they run, so they do
 * nothing while it is null. A LinkedHashMap keyed by Lifecycle.Event holds one handler per event,
 * and the subscriber's onEventHandled looks each event up there.
 */
package com.mercadopago.configurer

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.LifecycleEventDecoder
import com.quanerex.android.commons.data.dispatcher.LifecycleSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.util.AppConstants
import com.mercadopago.wallet.resetApp.ResetAppController
import com.mercadopago.wallet.resetApp.ResetAppPreferences
import com.mercadopago.wallet.resetApp.ResetAppStorage
import com.mercadopago.wallet.resetApp.ResetAppTracker

internal class LifecycleManagerConfigurer : Configurable {

    /**
     * Null when the flag is off; OnAppForegroundAction and OnAppBackgroundAction read it through
     * the configurer passed to them.
     */
    var resetAppManager: ResetAppController? = null
    val appConstants = AppConstants()

    /**
     * putAll replaces handlers by key, so a second configure call still leaves one handler per
     * event, though it registers the subscriber again.
     */
    val lifecycleHandlers = LinkedHashMap<Lifecycle.Event, () -> Any?>()

    override fun configure(context: Context) {
        resetAppManager = if (FeatureFlagChecker.isFeatureEnabled("reset_app_after_time", false)) {
            ResetAppController(
                resetAppTracker = ResetAppTracker(context),
                context = context,
                storage = ResetAppStorage(ResetAppPreferences(context))
            )
        } else {
            null
        }

        lifecycleHandlers.putAll(
            mapOf(
                // The signed-in user's site, when there is one, becomes the current country.
                Lifecycle.Event.ON_CREATE to {
                    // Blank or missing site ids leave the current country unchanged.
                    AuthenticationFacade.getSiteId()?.takeIf { it.isNotBlank() }
                        ?.let { siteId -> CountryConfigManager.updateCountry(context, SiteId.valueOf(siteId)) }
                },
                Lifecycle.Event.ON_START to OnAppForegroundAction(this),
                Lifecycle.Event.ON_RESUME to { },
                Lifecycle.Event.ON_PAUSE to { },
                Lifecycle.Event.ON_STOP to OnAppBackgroundAction(this),
                // Empties the image pipeline's memory and disk caches; throws if the pipeline
                // was never initialized.
                Lifecycle.Event.ON_DESTROY to { ImagePipelineFactory.getInstance().imagePipeline.clearCaches() }
            )
        )

        EventBus.registerLifecycleSubscriber(object : LifecycleSubscriber {
            override fun onEvent(data: Bundle) = LifecycleEventDecoder.handleEvent(this, data)

            override fun threadMode(): ThreadMode = ThreadMode.CALLER

            override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

            override fun onEventHandled(event: Lifecycle.Event?) {
                // A null event, or one with no entry, is ignored; whatever the handler returns is
                // dropped.
                lifecycleHandlers[event]?.invoke()
            }
        })
    }
}
