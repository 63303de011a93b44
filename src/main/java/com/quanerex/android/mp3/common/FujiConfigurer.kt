/*
 * Configures components with a Context in a fixed order: it runs restyling migration setup,
 * subscribes a FujiLogoutStrategy to the "auth_logout" dispatcher event, then runs
 * FujiComponentsConfigurer.
 */
package com.quanerex.android.mp3.common

import android.content.Context
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp3.components.FujiComponentsConfigurer
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationConfigurator

class FujiConfigurer : Configurable {

    override fun configure(context: Context) {
        RestylingMigrationConfigurator().configure(context)
        Dispatcher.subscribe("auth_logout", FujiLogoutStrategy(context))
        FujiComponentsConfigurer().configure(context)
    }

    companion object
}
