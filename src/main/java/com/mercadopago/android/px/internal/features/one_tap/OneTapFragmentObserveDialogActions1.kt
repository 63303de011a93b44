/*
 * Turns each dialog action into a dialog on the one-tap fragment: a custom modal card, a modal
 * built from a modal item with an optional image, a dynamic dialog, or the discount detail dialog.
 * Most are shown through the child fragment manager under fixed tags, while the ShowPXModal result
 * goes to the activity through t1. Every branch, including one that ends up showing nothing,
 * finishes by cancelling animations with true.
 */
package com.mercadopago.android.px.internal.features.one_tap

import android.os.Bundle
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.viewmodel.CallbackAdapter
import com.mercadopago.android.px.core.internal.DynamicDialogWrapper
import com.mercadopago.android.px.internal.features.modal.presentation.ModalCallbackInvoker
import com.mercadopago.android.px.internal.features.modal.presentation.ModalInstanceHolder
import com.mercadopago.android.px.internal.features.modal.presentation.ModalPresenter
import com.mercadopago.android.px.internal.features.modal.presentation.ModalSingleton
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalImageStyleVM
import com.mercadopago.android.px.internal.view.DiscountDetailDialog
import androidx.core.text.HtmlCompat

internal fun OneTapFragment.handleDialogAction(action: DialogAction) {
    when (action) {
        is DialogAction.ShowPXCustomModal -> {
            val item = action.item
            // Only one custom modal at a time: if a fragment with this tag is already present,
            // nothing is shown and no open event is sent.
            if (childFragmentManager.findFragmentByTag("PX_Modal_TAG") == null) {
                val mp = ModalPresenter(requireContext()).also { presenter ->
                    Bundle().apply {
                        putParcelable("arg_px_modal_item", item)
                    }
                    presenter.bindItem(item, CallbackAdapter(this, item, 3))
                    presenter.setActionListener(this)
                }

                com.quanerex.android.andesui.modal.a
                    .c(mp)
                    .apply {
                        a = true
                        c = ToggleShowCallback(this@handleDialogAction, item, 2)
                    }
                    .let {
                        // Kept on the fragment and shown under the same tag checked above, so a
                        // repeated action finds it and stops.
                        modalCardFragment = it.a()
                    }
                modalCardFragment?.show(childFragmentManager, "PX_Modal_TAG")
                // The open event fires only when a new modal was created in this branch.
                viewModel.onPXModalOpenEvent(item)
            }
        }
        is DialogAction.ShowPXModal -> {
            val modal = action.item
            val holder = ModalInstanceHolder(ModalSingleton)

            // The image is passed as a suspend lambda, so loadModalImage runs only if and when the
            // modal content invokes it, not here.
            suspend { loadModalImage(modal) }
                .let {
                    AndesModalContent(
                        title = modal.title,
                        description = HtmlCompat.fromHtml(modal.description, 0),
                        image = it
                    )
                }
                .let(com.quanerex.android.andesui.modal.a::b)
                .apply {
                    c(
                        when (modal.image?.style) {
                            // A missing image and an explicit no-thumbnail style both map to NONE.
                            null,
                            PXModalImageStyleVM.THUMBNAIL_NONE -> AndesModalCardContentVariation.NONE
                            PXModalImageStyleVM.THUMBNAIL_MEDIUM -> AndesModalCardContentVariation.THUMBNAIL
                            PXModalImageStyleVM.IMAGE -> AndesModalCardContentVariation.IMAGE
                            PXModalImageStyleVM.BANNER_MEDIUM ->
                                AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                            PXModalImageStyleVM.BANNER_SMALL ->
                                AndesModalCardContentVariation.SMALL_ILLUSTRATION
                        }
                    )
                    a = true
                    b = ModalButtonGroupFactory(requireContext(), modal, 20)
                    d = ModalCallbackInvoker(modal, 0)
                    c = ModalCallbackInvoker(modal, 1)
                }
                .a()
                .t1(requireActivity())

        }
        is DialogAction.ShowDynamicDialog -> {
            action.creator
                .let(::DynamicDialogWrapper)
                .takeIf {
                    // Skips the dialog when the fragment has no context, since requireContext
                    // below would throw.
                    context != null
                }
                ?.let { dialog ->
                    dialog
                        .takeIf { it.shouldShowDialog(requireContext(), action.checkoutData) }
                        ?.createDialog(requireContext(), action.checkoutData)
                        ?.takeIf { it.isAdded.not() }
                        ?.show(childFragmentManager, "TAG_HEADER_DYNAMIC_DIALOG")
                }
        }
        is DialogAction.ShowDiscountDetailDialog -> {
            // The discount model travels as a parcelable argument under arg_discount, and the
            // class name serves as the fragment tag.
            DiscountDetailDialog()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "arg_discount", action.discountModel
                        )
                    }
                }
                .show(childFragmentManager, DiscountDetailDialog::class.java.name)
        }
    }
    // Runs after every branch, passing true, unlike the false used when the user scrolls the
    // carousel.
    cancelAnimations(true)
}
