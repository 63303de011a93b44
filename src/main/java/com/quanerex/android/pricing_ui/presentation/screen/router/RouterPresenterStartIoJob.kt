/*
 * Fetches deeplink configs, keeps them on the presenter and maps the presenter's id to a target
 * config id through configIds. It then launches onSuccess in the presenter scope, or onFailure for
 * any exception.
 */
package com.quanerex.android.pricing_ui.presentation.screen.router

import com.quanerex.android.pricing_ui.presentation.architecture.exception.StatusErrorException
import kotlinx.coroutines.launch

internal suspend fun RouterPresenter.startIoJob() {
    try {
        deeplinkDataSource.fetchDeeplinkConfigs().apply {
            // Configs are stored before the id lookup, so they stay cached even if the lookup
            // throws.
            deeplinkConfigs = this
            // Maps the presenter id to the id of the deeplink config to open
            val id = RouterPresenter.configIds[this@startIoJob.id] ?: throw StatusErrorException(
                "-1",
                "Invalid id config"
            )
            scope.launch {
                onSuccess(this@apply, id)
            }
        }
    } catch (exception: Exception) {
        // An unknown presenter id throws inside this try, so it is logged and routed to onFailure
        // just like a fetch error.
        logError(exception)
        scope.launch {
            onFailure(exception)
        }
    }
}
