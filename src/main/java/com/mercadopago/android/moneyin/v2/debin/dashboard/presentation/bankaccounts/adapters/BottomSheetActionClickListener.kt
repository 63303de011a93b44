/*
 * Handles a tap on one action row of a bank account bottom sheet. Each tap first sends the
 * action's tracking event, then branches on the selected action's id. A new transfer opens
 * review-and-confirm for DEBIN or a deeplink otherwise. Editing opens the edit-account screen for
 * a result. Deleting shows a confirmation modal when the action carries one, or removes the
 * account at once. The sheet is then dismissed, except on the DEBIN transfer path, which returns
 * before reaching the dismiss call.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorData
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.DebinV2DashboardActivity
import com.mercadopago.android.moneyin.v2.debin.hub.DebinV2EditAccountActivity
import com.mercadopago.android.moneyin.v2.debin.hub.model.BottomSheetActions
import com.mercadopago.android.moneyin.v2.debin.hub.model.BottomSheetNavigation
import com.mercadopago.android.moneyin.v2.debin.hub.model.Modal
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet

internal class BottomSheetActionClickListener(
    private val tracker: TrackingUtils,
    private val action: BottomSheetActions,
    private val selectedAction: BottomSheetActions,
    private val isDebin: Boolean,
    private val holder: BottomSheetActionViewHolder,
    private val amount: Double,
    private val alias: String?,
    private val account: AccountsItem,
    private val sheet: DebinV2BottomSheet,
    private val header: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        tracker.sendEvent(action.track)
        // Tracking, deeplink and modal are read from action, while the branch is chosen by
        // selectedAction.id; ids matching no case only track and dismiss.
        when (selectedAction.id) {
            BottomSheetNavigation.NEW_TRANSFER -> {
                if (isDebin) {
                    // The review screen receives the amount, the account number and the alias,
                    // with an empty string standing in when the alias is null.
                    ContextCompat.startActivity(
                        holder.context,
                        Intent(
                            DebinV2ReviewAndConfirmActivity.createIntentForAccount(
                                holder.context,
                                amount,
                                alias ?: "",
                                account.number
                            )
                        ),
                        null
                    )
                    // Returning here skips sheet.dismiss() below, so this path leaves the sheet as
                    // it is.
                    return
                } else {
                    // The amount is put into CalculatorData first, then the deeplink is launched.
                    // holder.context must be a DebinV2DashboardActivity, or the cast throws
                    // ClassCastException.
                    CalculatorData.apply { setAmount(amount) }
                    openDeeplink(holder.context, action.deeplink, null) { (holder.context as DebinV2DashboardActivity).startActivity(it) }
                }
            }
            BottomSheetNavigation.EDIT_ACCOUNTNAME -> {
                (holder.context as DebinV2DashboardActivity).apply {
                    val deeplink = action.deeplink
                    // The view model is asked for the alias of this account number before the edit
                    // screen is launched for a result.
                    viewModel.getAlias(account.number)
                    startActivityForResult(
                        DebinV2EditAccountActivity.IntentFactory.createIntent(
                            this,
                            null,
                            account.number,
                            account.number,
                            account.type,
                            null
                        ),
                        // request code of the edit account result
                        89
                    )
                }
            }
            BottomSheetNavigation.DELETE_ACCOUNT -> {
                // A non-null modal leads to the confirmation dialog. Only a null modal reaches the
                // elvis branch, since run here yields Unit and never null.
                action.modal?.run {
                    holder.context.showDeleteAccountDialog(this, account)
                } ?: run {
                    (holder.context as DebinV2DashboardActivity).removeAccount(account)
                }
            }
            else -> {
            }
        }
        // Reached by every branch except the early DEBIN return.
        sheet.dismiss()
    }

    private fun Context.showDeleteAccountDialog(
        modal: Modal,
        account: AccountsItem
    ) {
        // The modal body puts the header, account type and account description on three separate
        // lines.
        val modalContent = AndesModalContent(
            modal.title,
            "$header\n${account.type}\n${account.description}",
            null,
            null,
            { returnLastFourDigits(this, modal) }
        )
        val modalButtons = modalButton(modal, this, account)

        // A small-illustration card with a close button and scrollable content is shown. The
        // receiving Context must be a FragmentActivity, or the cast throws.
        AndesModalFactory.cardBuilder(modalContent).apply {
            setVariation(AndesModalCardContentVariation.SMALL_ILLUSTRATION)
            setHasCloseButton(true)
            setHasScrollableContent(true)
            setButtonGroupCreator(modalButtons)
        }.build().show(this as FragmentActivity)
    }
}
