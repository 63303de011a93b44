/*
 * Hides the floating action button through the FabController that the provider returns when
 * execute runs, and reports the outcome as a FABHideResponse.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.fab

import com.quanerex.android.maxwell_integrations.components.mobileactions.fab.model.FABHideResponse
import com.quanerex.android.maxwell_integrations.components.ui.fab.FabController
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Action to hide the FAB.
 */
class FABHideAction(
    private val managerProvider: () -> FabController? = { FabController.instance }
) : Action<FABHideResponse> {

    companion object {
        /**
         * Both arguments are ignored, so each call builds a new action with the default provider,
         * which reads FabController.instance only at execute time.
         */
        val factory: (Any?, Any?) -> Action = { _, _ -> FABHideAction() }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.NONE

    override suspend fun execute(client: ActionClient): Result<FABHideResponse> {
        return runCatching {
            // A null controller gives hidden = false, and any exception from hide() becomes a
            // failed Result instead of propagating.
            val isHidden = managerProvider()?.hide() ?: false
            FABHideResponse(hidden = isHidden)
        }
    }
}
