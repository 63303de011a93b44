/*
 * A no-argument callback that forwards the button's action and the presenter's shared action data
 * to the presenter's action handler.
 */
package com.quanerex.android.credits.expressmoney.views.builders

import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

internal class OnBoardingPrimaryAction(
    private val presenter: OnBoardingView,
    private val buttonAction: ButtonAction
) : () -> Unit {

    override fun invoke() {
        presenter.actionHandler.handleAction(
            buttonAction.action,
            presenter.actionData
        )
    }
}
