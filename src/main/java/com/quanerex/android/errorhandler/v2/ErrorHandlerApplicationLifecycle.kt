/*
 * Runs the ActionExecutor in a coroutine each time the app comes to the foreground, and cancels
 * that work when the app goes to the background, using one scope built from the given dispatcher.
 */
package com.quanerex.android.errorhandler.v2

import com.quanerex.android.errorhandler.v2.tracks.actions.ActionExecutor
import com.quanerex.android.errorhandler.v2.utils.ApplicationLifecycleCallbacks
import com.quanerex.android.errorhandler.v2.utils.ErrorHandlerScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren

class ErrorHandlerApplicationLifecycle(
    private val executor: ActionExecutor,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ApplicationLifecycleCallbacks() {

    private val scope = ErrorHandlerScope("ErrorHandlerApplicationLifecycle", dispatcher)

    override fun onAppForeground() {
        scope.launch {
            executor.execute()
        }
    }

    override fun onAppBackground() {
        // This cancels only the jobs launched in this scope, not the scope itself, so a later
        // foreground event can still launch in it.
        scope.coroutineContext.cancelChildren()
    }
}
