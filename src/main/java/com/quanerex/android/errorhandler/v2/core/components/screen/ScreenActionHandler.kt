package com.quanerex.android.errorhandler.v2.core.components.screen

import com.quanerex.android.errorhandler.v2.core.errorscreen.ErrorScreenBuilder
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import kotlinx.coroutines.launch

/** Runs one of the screen's actions, chosen by [action]. */
internal class ScreenActionHandler(private val host: ContingencyStepDelayFailureScreen, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            // Subscribes to the contingency; finishes loading when there is no scope to launch in.
            0 -> {
                val scope = host.scope
                if (scope == null || scope.launch { host.subscribeToContingency(host) } == null) {
                    host.setLoadingDone()
                }
            }

            // Loading is marked done before dismissing. When there is no dismiss action, nothing
            // more runs.
            2 -> {
                host.setLoadingDone()
                host.screenAction.dismissAction()?.invoke()
            }

            else -> {
                val context = host.context
                val redirection = ErrorHandlerProvider.configuration?.redirection
                ErrorScreenBuilder.openRedirect(context, redirection)
            }
        }
    }
}
