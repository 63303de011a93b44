/*
 * Builds the button area of a modal from a list of Actions. Each action becomes one AndesButton,
 * with its hierarchy mapped from the action type by ButtonHierarchyMapper and its text taken from
 * the label. The buttons are stacked in a vertical AndesButtonGroup. A click listener is attached
 * only when a ModalListener is given; with a null listener the buttons are shown without one.
 */
package com.mercadopago.android.multiplayer.commons.modal

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper

class ActionButtonsCreator(
    private val actions: List<Actions>,
    private val context: Context,
    private val actionListener: ModalListener?
): AndesButtonGroupCreator {

    override fun a(modalInterface: com.quanerex.android.andesui.modal.common.b): com.quanerex.android.andesui.modal.common.a {

        val items = mutableListOf<View>()

        // Buttons are added in list order, so the group keeps the order of the actions. An empty
        // list yields a group with no buttons.
        actions.forEach {
            val button = AndesButton(context, buttonHierarchy = ButtonHierarchyMapper.toButtonHierarchy(it.type), text = it.label)
            actionListener?.let{ listener ->
                button.setOnClickListener(ClickDispatcher(16, button, listener, it, modalInterface))
            }
            items.add(button)
        }

        val buttonGroup: View = AndesButtonGroup(
            context = context,
            items = items,
            distribution = AndesButtonGroupDistribution.VERTICAL
        )

        return com.quanerex.android.andesui.modal.common.a(buttonGroup, 0)
    }
}
