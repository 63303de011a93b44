/*
 * Shows the floating action button on the client's Activity through the FabController that the
 * provider returns, and wraps the outcome in a FABShowResponse.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.mobileactions.fab.model.FABShowResponse
import com.quanerex.android.maxwell_integrations.components.ui.fab.FabController
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Action to show the FAB.
 */
class FABShowAction(
    private val managerProvider: () -> FabController? = { FabController.instance }
) : Action<FABShowResponse> {

    companion object {
        /**
         * Both arguments are ignored, so each action falls back to FabController.instance.
         */
        val factory: (Any?, Any?) -> Action = { _, _ -> FABShowAction() }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.NONE

    override suspend fun execute(client: ActionClient): Result<FABShowResponse> {
        // Exceptions from the controller come back as a failed Result instead of being thrown.
        return runCatching {
            // The FAB can only be shown when the client runs inside an Activity
            val activity = client.context as? Activity
                ?: return@runCatching FABShowResponse(shown = false)
            // This is reached only with an Activity context, so the provider is never consulted
            // otherwise, and a null controller reports shown = false.
            val isShown = managerProvider()?.show(activity) ?: false
            FABShowResponse(shown = isShown)
        }
    }
}
