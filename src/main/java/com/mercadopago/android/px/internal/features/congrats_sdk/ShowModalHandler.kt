/*
 * Turns a ModalVM into a PXModal card dialog and shows it over the activity. Views, closes and
 * dismissals are reported through the view model's pxModalTracker. The built fragment is stored on
 * the activity as andesModalFragment, and the activity receives the modal's actions as its
 * listener.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk

import android.os.Bundle
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.mercadopago.android.px.internal.features.modal.presentation.ActionType
import com.mercadopago.android.px.internal.features.modal.presentation.Actionable
import com.mercadopago.android.px.internal.features.modal.presentation.ModalVM
import com.mercadopago.android.px.internal.features.modal.presentation.PXModal
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem
import com.mercadopago.android.px.internal.viewmodel.TextLocalized

class ShowModalHandler(private val receiver: CongratsSdkActivity) : Function1<ModalVM, Unit> {
    public override fun invoke(p1: ModalVM): Unit {
        // Title and subtitle become TextLocalized values with 0 as the second argument. Each
        // button is mapped only when it is present, and its ActionType is looked up by the name of
        // the view model's action.
        val modalItem: PXModalItem = PXModalItem(TextLocalized(p1.title, 0), TextLocalized(p1.subtitle, 0), p1.subtitle.toString(), p1.imageUrl, null, p1.primaryButton?.let { Actionable(it.label, null, ActionType.valueOf(it.action?.name.toString())) }, p1.secondaryButton?.let { Actionable(it.label, null, ActionType.valueOf(it.action?.name.toString())) })
        val modal: PXModal = PXModal(receiver)
        Bundle().putParcelable("arg_px_modal_item", modalItem)
        modal.bind(modalItem
        ) {
            // The close callback passed to bind records a close for this item.
            receiver.viewModel.pxModalTracker.trackClose(modalItem)
        }
        modal.setActionListener(receiver)
        val builder = com.quanerex.android.andesui.modal.a.c(modal)
        builder.a = true
        builder.c = {
            receiver.viewModel.pxModalTracker.trackDismiss(modalItem)
        }
        val modalFragment: AndesModalCardViewFragment = builder.a()
        receiver.andesModalFragment = modalFragment
        modalFragment.show(receiver.supportFragmentManager, "PX_Modal_TAG")
        // The view is tracked only after show has been called.
        receiver.viewModel.pxModalTracker.trackView(modalItem)
    }
}
