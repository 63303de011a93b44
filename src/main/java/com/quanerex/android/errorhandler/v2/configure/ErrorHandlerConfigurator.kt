/*
 * Applies the SDK settings when the host's configuration manager calls configure. It stores the
 * config in ErrorHandlerProvider and, for an Application context, registers activity lifecycle
 * callbacks driven by a trace batch executor. It then flushes stored traces on a coroutine.
 */
package com.quanerex.android.errorhandler.v2.configure

import android.app.Application
import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.errorhandler.v2.ErrorHandlerApplicationLifecycle
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.tracks.actions.TraceAction
import com.quanerex.android.errorhandler.v2.utils.ErrorHandlerScope
import kotlinx.coroutines.launch

class ErrorHandlerConfigurator(
    private val config: ErrorHandlerConfig
) : Configurable {

    private val logger = ErrorHandlerScope("ErrorHandlerConfigurator")

    override fun configure(context: Context) {
        ErrorHandlerProvider.configuration = config

        // Activity lifecycle callbacks can only be registered on an Application, so any other
        // Context skips them but still flushes traces.
        if (context is Application) {
            // Register lifecycle callbacks
            val executor = ErrorHandlerProvider.createTraceBatchExecutor(context)
            context.registerActivityLifecycleCallbacks(
                ErrorHandlerApplicationLifecycle(executor)
            )
        }

        val repository = ErrorHandlerProvider.createTraceRepository(context)
        val action = TraceAction(repository)
        // The flush is launched asynchronously, so configure returns before any stored traces are
        // sent.
        logger.launch {
            action.repository.flushTraces()
        }
    }
}
