/*
 * Primary-button click handler that passes the button's action and the controller's origin to its
 * presenter's handleAction.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders

import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

internal class OnBoardingPrimaryButtonClick(
    private val controller: OnBoardingView,
    private val buttonAction: ButtonAction
) : () -> Unit {

    override fun invoke() {
        // origin is read on each click, not at construction, so later changes to it are seen.
        controller.presenter.handleAction(
            buttonAction.action,
            controller.origin
        )
    }

}
