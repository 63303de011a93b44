/*
 * Click listener shared by unrelated screens. actionId picks a branch, and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException on click. Branches
 * finish a screen, send a back, idle or dismiss action to a view model, forward to a callback, or
 * open a cancel-payment dialog. Any id above 8 falls through to closing the congrats screen.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.activities

import android.view.View
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.SwitchCallback
import com.mercadopago.selling.card.reader.system.presentation.CardReadIdle
import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment
import com.mercadopago.selling.dni.presentation.DocumentFragment
import com.mercadopago.selling.dni.presentation.DocumentFragmentCallback
import com.mercadopago.selling.dynamicfinancing.presentation.view.DynamicFinancingFragment
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.DynamicFinancingAction
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.SelectBankFragment
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.DismissModal
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.SelectInstallmentsFragment
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.BackAction
import com.mercadopago.selling.qr.presentation.QrPaymentFragment
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.CongratsScreenBase
import com.mercadopago.selling.utils.SellingUtilsResources
import com.mercadopago.selling.utils.commons.modal.CancelPaymentModal
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.extensions.buildDialog
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsCloseAction
import com.mercadopago.android.multiplayer.commons.extensions.ResultCallbackAdapter

/**
 * Click listener shared by several screens; [actionId] selects the behaviour
 * applied to [target].
 */
class SearchClickListener(
    private val target: Any,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            // Clears the query and returns result code 5 with the launching intent;
            // SearchActivity.finish also plays its slide-out animation.
            0 -> {
                val activity = target as SearchActivity
                activity.query = ""
                activity.setResult(5, activity.intent)
                activity.finish()
            }

            // Moves the card reader to idle, stamped with the fragment's clock, then asks the user
            // whether to cancel or continue. A missing view model skips only the dispatch; the
            // dialog still opens.
            1 -> {
                val fragment = target as CardReaderFragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    viewModel.dispatch(CardReadIdle, fragment.timeProvider.now())
                }
                val modal = CancelPaymentModal(fragment.requireContext())
                val activity = fragment.requireActivity()
                // Clicks on the dialog's actions go to SwitchCallback with id 6 on this fragment.
                val onActionClick = SwitchCallback(fragment, 6)
                val context = modal.context
                val title = context.getString(SellingUtilsResources.isp_sf_utils_cancel_payment_modal_title)
                val variation = AndesModalCardContentVariation.NONE
                val cancelText = context.getString(SellingUtilsResources.isp_sf_utils_cancel_payment_button_text)
                val continueText = context.getString(SellingUtilsResources.isp_sf_utils_continue_payment_button_text)
                // Builds the dialog with a title, empty body text, no content variation, cancel as
                // the main action and continue as the secondary action, and lets the user dismiss
                // it.
                val dialog = AndesDialogContent(
                    title,
                    "",
                    variation,
                    mainActionText = cancelText,
                    secondaryActionText = continueText,
                    isDismissible = true,
                ).buildDialog(context, onActionClick)
                dialog.show(activity)
                // The fragment keeps a reference to the dialog that is now showing.
                fragment.cancelPaymentModal = dialog
            }

            2 -> (target as DocumentFragmentCallback).invoke()

            // Finishes the whole host activity, not only the fragment.
            3 -> (target as DocumentFragment).requireActivity().finish()

            // Sends a back press stamped with the current time; nothing happens when there is no
            // view model.
            4 -> {
                val fragment = target as DynamicFinancingFragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val time = fragment.timeProvider.now()
                    viewModel.dispatch(DynamicFinancingAction.BackPressed(time))
                }
            }

            5 -> (target as SelectBankFragment).viewModel.dispatch(DismissModal)

            // BackAction is sent only when a view model exists; branch 8 treats onBackPressed the
            // same way.
            6 -> (target as SelectInstallmentsFragment).viewModel?.dispatch(BackAction)

            // Passes the clicked view itself to the callback.
            7 -> (target as ResultCallbackAdapter).invoke(v)

            8 -> (target as QrPaymentFragment).viewModel?.onBackPressed()

            else -> (target as CongratsScreenBase).onAction(CongratsCloseAction)
        }
    }

}
