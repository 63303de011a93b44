package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.core.AuthEventSubscriber
import com.mercadopago.util.MpUtils

/**
 * Initialize and load data dispatcher subscribers when the app starts.
 */
internal class DataDispatcherConfigurer : Configurable {

    /**
     * @param context Application context
     */
    override fun configure(context: Context) {

        // The subscriber lives for the app's lifetime with the application context. Publishers
        // must use the same topic string for auth events to reach it.
        DataDispatcher.subscribe(TOPIC_AUTH_EVENT, AuthEventSubscriber(context, MpUtils()))
    }

    companion object {
        /**
         * Shared with publishers of auth events, so renaming it breaks delivery.
         */
        private const val TOPIC_AUTH_EVENT = "auth_event_topic"
    }
}
