/*
 * Sets up the app in a fixed order: it runs the restyling migration setup, registers a handler for
 * the "auth_logout" event, then configures the components.
 */
package com.quanerex.android.mp3.common

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp3.components.FujiComponentsConfigurer
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationConfigurator

class FujiConfigurer : Configurable {

    override fun configure(context: Context) {
        RestylingMigrationConfigurator().configure(context)
        // The subscriber keeps the context passed to configure for as long as it stays registered.
        Dispatcher.subscribe("auth_logout", object : Subscriber {
            override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

            // Every "auth_logout" event builds a new FujiLogoutStrategy from that context, and the
            // event's Bundle is never read.
            override fun onEvent(data: Bundle) = FujiLogoutStrategy(context)

            override fun threadMode(): ThreadMode = ThreadMode.CALLER
        })
        FujiComponentsConfigurer().configure(context)
    }

    companion object
}
