/*
 * Same forwarding as the primary action: invoking it hands the button's action, plus the
 * presenter's actionData read at that moment, to its action handler.
 */
package com.quanerex.android.credits.expressmoney.views.builders

import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

internal class OnBoardingSecondaryAction(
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
