/*
 * A Configurable that, when configured, creates a LifecycleDispatcher from the commons data
 * package and registers it as an observer of the process lifecycle.
 */
package com.mercadopago

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.commons.data.dispatcher.LifecycleDispatcher
import com.quanerex.android.configuration.manager.Configurable

class LifecycleDispatcherConfigurer : Configurable {
    override fun configure(context: Context) {
        val dispatcher = LifecycleDispatcher()
        // The observer follows the process-wide lifecycle, not an activity's, so it sees the whole
        // app entering foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(dispatcher)
    }
}
