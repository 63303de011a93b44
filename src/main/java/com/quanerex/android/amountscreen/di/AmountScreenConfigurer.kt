/*
 * Sets up the amount screen module on configure. It rebuilds the shared dependency container,
 * registers the screen's action class under the AMOUNT_SCREEN key and sets the log level to NONE.
 */
package com.quanerex.android.amountscreen.di

import android.content.Context
import com.quanerex.android.amountscreen.model.action.AmountScreenAction
import com.quanerex.android.ccapsdui.common.ActionRegistry
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.configuration.manager.Configurable

class AmountScreenConfigurer : Configurable {

    override fun configure(context: Context) {
        // Clearing first means a failing constructor leaves INSTANCE null, so later reads throw
        // instead of reaching the previous container.
        AmountScreenDependencies.INSTANCE = null
        AmountScreenDependencies.INSTANCE = AmountScreenDependencies(context)
        ActionRegistry.register(
            mapOf(
                KEY to AmountScreenAction::class.java,
            ),
        )
        Log.setLogLevel(Log.LogLevel.NONE)
    }

    private companion object {
        const val KEY = "AMOUNT_SCREEN"
    }
}
