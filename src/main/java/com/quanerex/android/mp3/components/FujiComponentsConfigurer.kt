package com.quanerex.android.mp3.components

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * The [Configurable] implementation that loads the components in the background.
 */
class FujiComponentsConfigurer : Configurable {

    override fun configure(context: Context) {
        // Each call builds its own scope on Dispatchers.Default, so configure returns at once and
        // the load never blocks the caller's thread.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        coroutineScope.launch {
            ComponentsLoader.load()
            // The scope only serves this load, so it is released once the load is done.
            coroutineScope.cancel()
        }
    }
}
