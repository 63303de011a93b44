package com.quanerex.android.dynamic.utils

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.data.dispatcher.LifecycleSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.LifecycleEventDecoder
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mercadocoin.cryptodata.data.worker.CryptoDataWorker
import com.quanerex.android.mercadocoin.cryptodata.di.CryptoDataModule
import com.quanerex.android.mercadocoin.cryptodata.external.config.MercadoCoinConfigurator
import com.quanerex.android.safe_guard.core.lifecycle.SafeGuardLifecycleObserver
import com.quanerex.webkit_configurer.WebKitConfigurer
import com.mercadopago.android.px.internal.datasource.SpanDataSource
import com.mercadopago.configurer.LifecycleManagerConfigurer

/** Dispatcher subscriber that forwards lifecycle events to [target] according to [kind]. */
class LifecycleEventRouter(
    val target: Any,
    val kind: Int,
) : LifecycleSubscriber {

    override fun onEvent(bundle: Bundle) = LifecycleEventDecoder.handleEvent(this, bundle)

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    /**
     * kind selects how target is cast: 0 DynamicFeatureConfigurator, 1
     * NewDynamicFeatureConfigurator, 2 MercadoCoinConfigurator, 3 AppLifecycleListener ((Any) -> Unit), 4
     * SafeGuardLifecycleObserver, 5 WebKitConfigurer, 6 SpanDataSource, any other value
     * LifecycleManagerConfigurer. A kind that does not match target throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onEventHandled(event: Lifecycle.Event?) {
        when (kind) {
            0 -> (target as DynamicFeatureConfigurator).onLifecycleEvent(event)
            1 -> (target as NewDynamicFeatureConfigurator).onLifecycleEvent(event)
            2 -> { // Sources: MercadoCoinConfigurator
                val self = target as MercadoCoinConfigurator
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Worker lookups fail fast when the crypto data module has no worker.
                CryptoDataModule.getWorker() as CryptoDataWorker
                val context = self.context
                if (context != null) {
                    CryptoDataModule.getWorker() as CryptoDataWorker
                }

            }
            Lifecycle.Event.ON_STOP -> CryptoDataModule.getWorker() as CryptoDataWorker
            else -> Log.infoMessage("subscribeDispatcher", "It was for another stream of life")
        }
            }
            // The listener takes a non-null event; a null event is not passed on.
            // The app lifecycle listener of the web pages, a (Any) -> Unit.
            3 -> event?.let { (target as (Any) -> Unit).invoke(it) }
            4 -> (target as SafeGuardLifecycleObserver).onEventHandled(event)
            5 -> { // Sources: WebKitConfigurer
                val self = target as WebKitConfigurer
        when (event) {
            Lifecycle.Event.ON_START -> self.subscribeEvents()
            Lifecycle.Event.ON_STOP -> self.unsubscribeEvents()
            else -> Unit
        }
            }
            6 -> {
                // Only ON_STOP matters here. Every active span is tagged went_to_background=true.
                if (event == Lifecycle.Event.ON_STOP) {
            (target as SpanDataSource).activeSpans.values.forEach {
                it.setBaggageItem2("went_to_background", "true")
            }
        }
            }
            else -> (target as LifecycleManagerConfigurer).run { lifecycleHandlers[event]?.invoke() }
        }
    }
}
