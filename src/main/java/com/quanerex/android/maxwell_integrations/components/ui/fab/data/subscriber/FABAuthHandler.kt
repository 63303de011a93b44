/*
 * Turns the login and logout suspend callbacks into plain no-argument functions that start them as
 * coroutines on the given scope and background dispatcher. When no scope is supplied, both
 * subscribers do nothing. Failures are caught and sent to error tracking rather than thrown back
 * to the caller.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.subscriber

import com.quanerex.android.app_monitoring.core.AppMonitoring
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FABAuthHandler(
    val onLogin: suspend () -> Unit,
    val onLogout: suspend () -> Unit,
    internal val scope: CoroutineScope? = null,
    internal val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    companion object

    // Runs the login callback in the background and reports any failure
    val loginSubscriber: () -> Unit = {
        scope?.launch(backgroundDispatcher) {
            // The launched Job is not returned, so callers cannot await or cancel the callback,
            // and its outcome shows only through error tracking.
            runCatching {
                onLogin()
            }.onFailure {
                AppMonitoring.errorTracking.addCustomError(
                    Throwable(message = "FABAuthHandler: failed to handle login", cause = it)
                )
            }
        }
    }

    // Runs the logout callback in the background and reports any failure
    val logoutSubscriber: () -> Unit = {
        scope?.launch(backgroundDispatcher) {
            runCatching {
                onLogout()
            }.onFailure {
                AppMonitoring.errorTracking.addCustomError(
                    Throwable(message = "FABAuthHandler: failed to handle logout", cause = it)
                )
            }
        }
    }
}
