/*
 * Builds a card modal dialog fragment as soon as the component is constructed. It sets the title
 * and optional subtitle, whether the modal can be dismissed, and the show and dismiss callbacks.
 * The caller shows the resulting dialogFragment.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.component.modal

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.modal.ModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.common.ModalContent
import com.quanerex.android.pay_ticket_on.payticket.domain.model.PayTicketAction

class ModalComponent(
    val context: FragmentActivity,
    title: String,
    subtitle: String?,
    val actions: List<PayTicketAction>,
    dismissible: Boolean = true,
    val onActionClick: (PayTicketAction) -> Unit = {},
    val onShow: () -> Unit = {},
    val onDismiss: () -> Unit = {}
) {

    var dialogFragment: AndesDialogFragment

    init {
        val content = ModalContent(title, subtitle)
        // Referencing the factory object initializes it before cardBuilder is called.
        ModalFactory.javaClass
        val builder = ModalFactory.cardBuilder(content)
        // Whenever the builder calls this, only the first action is passed to onActionClick. With
        // an empty actions list, first() throws NoSuchElementException at that moment.
        builder.buttonGroupCreator = { onActionClick(actions.first()) }
        builder.isDismissible = dismissible
        builder.onDismissCallback = onDismiss
        builder.onModalShowCallback = onShow
        dialogFragment = builder.build()
    }
}
