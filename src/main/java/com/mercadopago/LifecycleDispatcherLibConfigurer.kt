/*
 * A Configurable that, when configured, creates the LifecycleDispatcher from the data_dispatcher
 * core package and registers it on the process lifecycle.
 */
package com.mercadopago

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.LifecycleDispatcher

class LifecycleDispatcherLibConfigurer : Configurable {

    override fun configure(context: Context) {
        // Init of LifecycleDispatcher library
        val dispatcher = LifecycleDispatcher()
        // ProcessLifecycleOwner is process-wide, so after registration the dispatcher receives
        // app-level start and stop events while the process lives.
        ProcessLifecycleOwner.get().lifecycle.addObserver(dispatcher)
    }
}
