package com.quanerex.android.hub_engine.shield.ui.viewmodel

import com.quanerex.android.hub_engine.shield.data.model.ShieldCreationResponse

/**
 * Action responsible for opening a shield link.
 *
 * @param viewModel the viewModel that opens the link.
 * @param response the response containing the link to open.
 */
internal class OpenShieldLinkAction(
    private val viewModel: HubShieldOrchestratorViewModel,
    private val response: ShieldCreationResponse
) : () -> Unit {

    /**
     * Invokes the action to open the shield link.
     */
    override fun invoke() {
        // Nothing is opened when this action is built; the link is read from the stored response
        // only when it is invoked.
        viewModel.openLink(response.link)
    }

}
