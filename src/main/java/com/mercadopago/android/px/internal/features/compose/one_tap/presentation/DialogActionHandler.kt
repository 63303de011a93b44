/*
 * Turns a DialogAction into UI on the one-tap fragment. Both modal kinds render into the shared
 * modalComposeView through Compose, while dynamic dialogs and discount details are shown as dialog
 * fragments in the child fragment manager. After any branch, including an action that matches none
 * of them, interaction state is updated with true.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.mercadopago.android.px.core.internal.DynamicDialogWrapper
import com.mercadopago.android.px.internal.features.one_tap.DialogAction
import com.mercadopago.android.px.internal.features.one_tap.DialogAction.ShowDiscountAction
import com.mercadopago.android.px.internal.features.one_tap.DialogAction.ShowDynamicDialogAction
import com.mercadopago.android.px.internal.features.one_tap.DialogAction.ShowModalAction
import com.mercadopago.android.px.internal.features.one_tap.DialogAction.ShowRichModalAction
import com.mercadopago.android.px.internal.view.DiscountDetailDialog

internal class DialogActionHandler(private val receiver: OneTapComposeFragment) : (DialogAction) -> Unit {
    override fun invoke(action: DialogAction): Unit = with(receiver) {
        if (action is ShowModalAction) {
            getBinding().run {
                modalComposeView.d()
                // Disposing when the view tree's lifecycle is destroyed ties the modal's
                // composition to the fragment's view rather than to the fragment.
                modalComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // setContent replaces whatever an earlier modal rendered, so only the latest
                // ShowModalAction or ShowRichModalAction is visible.
                modalComposeView.setContent(
                    composableLambdaInstance(
                        -509609027,
                        true,
                        PaymentMethodsAdapter(action.modalItem, receiver)
                    ) as @Composable () -> Unit
                )
            }
        } else if (action is ShowRichModalAction) {
            getBinding().run {
                modalComposeView.d()
                modalComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                modalComposeView.setContent(
                    composableLambdaInstance(
                        -479779480,
                        true,
                        RichModalContentView(action.modal)
                    ) as @Composable () -> Unit
                )
            }
        } else if (action is ShowDynamicDialogAction) {
            val dynamicDialogWrapper = DynamicDialogWrapper(action.creator)
            // requireContext throws without a context, so a detached fragment skips the dynamic
            // dialog entirely.
            if (context != null) {
                val creator = dynamicDialogWrapper.creator
                val dialogData = action.dialogData
                // A null dialogData or a creator that declines means no dialog; create may also
                // return null, which the safe call below absorbs.
                if (dialogData != null && creator.shouldShowDialog(requireContext(), dialogData)) {
                    val dialog = creator.create(requireContext(), dialogData)
                    dialog?.apply {
                        // An already-added dialog is not shown again under the same tag.
                        if (!isAdded) {
                            show(receiver.childFragmentManager, "TAG_HEADER_DYNAMIC_DIALOG")
                        }
                    }
                }
            }
        } else if (action is ShowDiscountAction) {
            action.run {
                val dialog = DiscountDetailDialog()
                // The discount travels to the dialog as a parcelable under the key arg_discount.
                dialog.arguments = Bundle().apply { putParcelable("arg_discount", discount) }
                dialog.show(
                    childFragmentManager,
                    DiscountDetailDialog::class.java.name
                )
            }
        }
        // Runs for every action, so interaction is re-enabled even when no dialog appears.
        updateInteractionState(true)
    }
}
