package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction

/**
 * What AmountViewModel publishes through amountScreenEventLiveData for the screen to act on.
 */
sealed class AmountScreenEvent {

    /** The amount typed or pasted, as the user entered it. */
    data class AmountChanged(val amount: String) : AmountScreenEvent()

    /** A mobile action whose url already carries the amount, reason and currency. */
    data class MobileActionEvent(
        val mobileAction: MobileAction,
        val pressedButton: PressedButton
    ) : AmountScreenEvent()

    /** The confirmation modal to show before the result is sent. */
    data class ModalEvent(val modal: ModalAction) : AmountScreenEvent()

    /** The secondary button's action, run once the amount passed the min-limit rule. */
    data class ActionEvent(val action: Action) : AmountScreenEvent()

    /** The screen's result with the resolved callback url and, when given, the resolved action. */
    data class ResultEvent(
        val amountScreenResult: AmountScreenResult,
        val urlDeeplink: String,
        val action: MobileAction?
    ) : AmountScreenEvent()
}
