/*
 * Builds the button group for the action button's modal: a loud button with the first label above
 * a quiet button with the second label, stacked vertically. Each button gets a click listener
 * built from the activity, the modal passed in and an index, 0 for the first button and 1 for the
 * second, so one listener class serves both.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.ScheduledFlowsDetailsResponse

/**
 * Creates the two vertically stacked buttons of the action button's modal.
 */
class ScheduledFlowsModalButtonsCreator(
    private val activity: ScheduledFlowsDetailsActivity,
    private val modalInformation: ScheduledFlowsDetailsResponse.ActionButton.ModalInformation,
) : AndesButtonGroupCreator {

    override fun a(modal: com.quanerex.android.andesui.modal.common.b): com.quanerex.android.andesui.modal.common.a {
        val actionButton = AndesButton(
            context = activity,
            hierarchy = AndesButtonHierarchy.LOUD,
            text = modalInformation.firstButtonLabel,
        )

        // Index 0 marks the first button; the secondary button below uses 1.
        actionButton.setOnClickListener(ScheduledFlowsDetailsClickListener(activity, modal, 0))

        val secondaryButton = AndesButton(
            context = activity,
            hierarchy = AndesButtonHierarchy.QUIET,
            text = modalInformation.secondButtonLabel,
        )

        secondaryButton.setOnClickListener(ScheduledFlowsDetailsClickListener(activity, modal, 1))

        // The order of the list sets the buttons' top-to-bottom order; the second constructor
        // argument is left null.
        return com.quanerex.android.andesui.modal.common.a(
            AndesButtonGroup(
                context = activity,
                buttons = listOf(actionButton, secondaryButton),
                distribution = AndesButtonGroupDistribution.VERTICAL
            ),
            null
        )
    }
}
