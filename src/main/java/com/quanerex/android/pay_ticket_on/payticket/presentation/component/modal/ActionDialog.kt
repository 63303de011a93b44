/*
 * Builds an Andes card modal once, in the constructor, from a title, an optional subtitle and a
 * list of actions, and exposes it as dialog for the caller to show. Each action becomes one button
 * in a button group, and a click on that button passes the action to onActionClick. Whether the
 * modal can be dismissed, and the show and dismiss callbacks, are handed straight to the builder.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.component.modal

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action

internal class ActionDialog(
    private val context: FragmentActivity,
    title: String,
    subtitle: String?,
    private val actions: List<Action>,
    dismissible: Boolean = true,
    private val onActionClick: (Action) -> Unit = {},
    private val onShow: () -> Unit = {},
    private val onDismiss: () -> Unit = {}

) {
    // Assigned exactly once in init, so every access returns the same dialog fragment.
    val dialog: AndesDialogFragment

    init {
        dialog = AndesModalFactory.cardBuilder(
            AndesModalContent(title, subtitle)
        ).apply {
            // One button per action, each reporting its action when clicked
            buttonGroupCreator = {
                AndesButtonGroup(
                    context,
                    actions.map { action ->
                        AndesButton(context).apply {
                            text = action.text
                            setOnClickListener { onActionClick(action) }
                        }
                    }
                )
            }
            isDismissible = dismissible
            onDismissCallback = onDismiss
            onModalShowCallback = onShow
        }.build()
    }
}
