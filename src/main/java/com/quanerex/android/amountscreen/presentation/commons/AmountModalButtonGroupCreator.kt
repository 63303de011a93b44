package com.quanerex.android.amountscreen.presentation.commons

import android.app.Activity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.button.Button

/**
 * The buttons of the amount screen's confirmation modal (case 0 of the R8-merged
 * ModalButtonGroupCreator, which delegates here): the modal's primary and secondary buttons,
 * stacked. A tap runs the button's action (a copy action closes the modal first) and then the
 * screen's callback; the primary button ignores further taps for a short while.
 */
class AmountModalButtonGroupCreator(
    private val activity: Activity,
    private val modalAction: ModalAction,
    private val onPrimaryButtonClicked: () -> Unit,
    private val onSecondaryButtonClicked: () -> Unit
) : AndesButtonGroupCreator {

    override fun createButtonGroup(modal: AndesModal2): AndesModalGroupContent {
        val buttons = mutableListOf<AndesButton>()

        // With no primary action the group holds only the secondary button, or nothing.
        modalAction.actions.primary?.let { primary ->
            val primaryButton = primary.toAndesButton(activity)
            primaryButton.setOnClickListener {
                // Double taps are blocked until the delay restores clicks.
                primaryButton.isClickable = false
                runAction(primary, primaryButton)
                onPrimaryButtonClicked()
                primaryButton.postDelayed({ primaryButton.isClickable = true }, TAP_BLOCK_MILLIS)
            }
            buttons.add(primaryButton)
        }

        modalAction.actions.secondary?.let { secondary ->
            val secondaryButton = secondary.toAndesButton(activity)
            secondaryButton.setOnClickListener {
                runAction(secondary, secondaryButton)
                onSecondaryButtonClicked()
            }
            buttons.add(secondaryButton)
        }

        return AndesModalGroupContent(
            buttonGroup = AndesButtonGroup(
                activity,
                buttons,
                distribution = AndesButtonGroupDistribution.VERTICAL
            )
        )
    }

    private fun runAction(button: Button, view: AndesButton) {
        if (button.action is CopyAction) {
            DismissModalAction.execute(view.context)
        }
        button.action.execute(view.context)
    }

    private companion object {
        const val TAP_BLOCK_MILLIS = 600L
    }
}
