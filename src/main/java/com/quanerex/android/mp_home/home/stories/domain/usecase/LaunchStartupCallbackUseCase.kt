package com.quanerex.android.mp_home.home.stories.domain.usecase

import android.net.Uri
import androidx.core.os.bundleOf
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper

/**
 * Launches the startup callback action. When a url is given, it is sent
 * through the stories proxy as the action's final destination.
 */
class LaunchStartupCallbackUseCase {

    suspend operator fun invoke(
        coordinationService: ActionClient,
        url: String?,
        actionId: String
    ) {
        val finalDestination = if (url.isNullOrBlank().not()) {
            bundleOf(
                "final_destination" to Uri.parse("exampleapp://stories_proxy").buildUpon()
                    .appendQueryParameter("redirect_to", url).build().toString()
            )
        } else {
            null
        }

        ActionExecutorHelper.execute(
            ActionExecutor.state,
            coordinationService,
            actionId,
            finalDestination
        )
    }

    companion object
}
