/*
 * Routes clicks from many unrelated screens through one View.OnClickListener class, picking the
 * behaviour by the integer type fixed at construction and running it against the target object.
 * Each branch casts target to the one class it expects, so a type/target pair that does not match
 * fails with ClassCastException on the first click. The dispatcher keeps no state of its own
 * beyond the two constructor values. Every click re-reads the target's current fields, bindings
 * and presenters, so it acts on whatever those hold at that moment. Codes 0 to 28 have their own
 * branches, and any other value falls into the FrequencyCell branch.
 */
package com.quanerex.android.wallet.home.sections.modal.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.google.android.gms.internal.mlkit_vision_common.b3
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view.BankingBalanceView
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSectionHolder
import com.quanerex.android.wallet.home.sections.ui_component.balloon_tooltip.BalloonTooltip
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment
import com.mercadopago.android.digital_accounts_components.amount_edit.AmountEditText
import com.mercadopago.android.digital_accounts_components.confirm_account.adapter.ConfirmAccountItemsAdapter
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CashCountActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CashCountPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.PosActivitySummaryPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionRunner
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CashCountConfirmPaymentFragment
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterBaseView
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler2
import com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.android.isp.point.entrypoint.di.module.presentation.ModuleActionFunction
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ftu.FtuPaymentActivity
import com.mercadopago.android.moneyin.v2.calculator.mla.MLACalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlc.MLCCalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlm.MLMCalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlothers.MLOthersCalculatorFragment
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DebinFeedbackCardView
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackInAppCardView
import com.mercadopago.android.moneyin.v2.debin.hub.utils.DebinV2MoneyInTooltip
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DeleteAccountUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DomiDeleteAccountFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DomiDeleteAccountViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.model.DelAccountAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.DomiReviewAndConfirmFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.ReviewAndConfirmUiEvent
import com.mercadopago.android.moneyin.v2.px.ChargeDialogFragment
import com.mercadopago.android.moneyin.v2.recurrence.feedback.commons.RecurrenceFeedbackScreenState
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.InAppFeedbackView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.OperationDetailView
import com.mercadopago.android.moneyout.commons.uicomponents.LikeButton
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.frequency.FrequencyCell
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput
import java.math.BigDecimal

/** Shared click listener; [type] selects which action runs on [target]. */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Only branch 1 uses the clicked view v; every other branch ignores it and works solely
     * through target.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as ModalActivity).onBackPressed()
            // Forwards both the view instance and the clicked view to the static handler, so that
            // handler can tell which view fired.
            1 -> BankingBalanceView.onHideBalanceClick(target as BankingBalanceView, v)
            // Switches the shortcuts UI into edit mode in two halves: first the sheet fragment
            // behind editListener, then the holder's own header and adapter.
            2 -> {
                val holder = target as ShortcutsSectionHolder
                holder.hideTooltip()
                holder.trackEditClick()
                val listener = holder.editListener
                // With no editListener attached, the sheet fragment is left untouched and only the
                // holder-side changes below take effect.
                if (listener != null) {
                    val fragment = listener as ShortcutsSheetFragment
                    val binding = fragment.binding
                    binding.cancelButton.visibility = View.VISIBLE
                    val title = binding.title
                    title.visibility = View.VISIBLE
                    binding.editButton.visibility = View.GONE
                    binding.saveButton.visibility = View.VISIBLE
                    title.text = fragment.editTitle
                    val cancelText = fragment.cancelText
                    val cancelButton = binding.cancelButton
                    cancelButton.text = cancelText
                    val context = fragment.context
                    // A null context (fragment not attached) skips only the cancel button styling;
                    // the controller call and the isEditing flag below still run.
                    if (context != null) {
                        cancelButton.background = ContextCompat.getDrawable(
                            context,
                            WalletHomeSectionsDrawables.wallet_home_sections_cancel_button_background_shape
                        )
                        BannerRightImageUtils.setTextColor(
                            ColorTokenResolver.INSTANCE,
                            context,
                            AndesColorTokens.andesColorAccent,
                            cancelButton
                        )
                    }
                    // The sheet controller is told edit mode began before isEditing is set, so
                    // anything it reads during that call still sees the old flag.
                    fragment.sheetController.onEditModeStarted()
                    fragment.isEditing = true
                }
                holder.editShortcutsButton.visibility = View.GONE
                holder.titleView.visibility = View.GONE
                holder.seeAllButton.visibility = View.GONE
                // The adapter is refilled, given the edit-mode listener, then fully rebound with
                // notifyDataSetChanged so every visible row picks up the listener.
                val items = holder.shortcutsData.shortcuts
                val adapter = holder.adapter
                adapter.setItems(items)
                adapter.editModeListener = holder.editModeListener
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val tooltip = target as BalloonTooltip
                // The popup is dismissed before onDismiss runs, so the callback always observes a
                // closed tooltip.
                tooltip.popupWindow.dismiss()
                tooltip.onDismiss.invoke()
            }
            4 -> (target as AmountEditText).binding.amountInput.requestFocus()
            // bindingAdapterPosition is read at click time; RecyclerView reports NO_POSITION for a
            // holder that is not currently bound.
            5 -> with(target as ConfirmAccountItemsAdapter.ViewHolder) { onItemClick(bindingAdapterPosition) }
            // Goes through the back-pressed dispatcher rather than finishing directly, so any
            // registered back callbacks get to handle it.
            6 -> (target as PdfActivity).onBackPressedDispatcher.onBackPressed()
            // Compares the counted cash with the working day's balance. For example, with a
            // balance of 100: entering 80 gives -20 and shows 20 with false, entering 130 shows 30
            // with true, and entering exactly 100 opens the confirm dialog.
            7 -> {
                val activity = target as CashCountActivity
                val workingDay = activity.workingDay
                // Without a loaded working day the click does nothing.
                if (workingDay != null) {
                    val presenter = activity.presenter as CashCountPresenter
                    // An absent input counts as zero, so any positive balance is reported as a
                    // shortfall.
                    val amount = activity.amountInput?.amount ?: BigDecimal.ZERO
                    val difference = amount.subtract(workingDay.balanceAmount)
                    val zero = BigDecimal.ZERO
                    // compareTo is used because BigDecimal.equals also compares scale, which would
                    // treat 100.0 and 100.00 as different amounts.
                    if (difference.compareTo(zero) < 0) {
                        val view = presenter.view as CloseRegisterBaseView?
                        if (view != null) {
                            // The shortfall is negated so showCashDifference always receives a
                            // positive magnitude, with the boolean carrying the direction.
                            val missing = difference.multiply(BigDecimal(-1))
                            (view as CashCountActivity).showCashDifference(missing, false)
                        }
                    } else if (difference.compareTo(zero) > 0) {
                        val view = presenter.view as CloseRegisterBaseView?
                        if (view != null) {
                            (view as CashCountActivity).showCashDifference(difference, true)
                        }
                    } else {
                        val view = presenter.view as CloseRegisterBaseView?
                        if (view != null) {
                            val cashCountActivity = view as CashCountActivity
                            val balance = cashCountActivity.workingDay?.balanceAmount
                            val fragment = CashCountConfirmPaymentFragment()
                            val bundle = Bundle()
                            // The balance is handed to the confirm fragment through its arguments
                            // under this key, so the fragment reads it from its own Bundle.
                            bundle.putSerializable("EXTRA_CASH_BALANCE", balance)
                            fragment.arguments = bundle
                            val dialog = cashCountActivity.pointDialog
                            // An existing dialog is reused: its content is swapped, and
                            // refreshContent is called only when the dialog is already attached to
                            // a fragment manager.
                            if (dialog != null) {
                                dialog.content = fragment
                                if (dialog.isAdded) {
                                    dialog.refreshContent()
                                }
                            }
                            // The safe call means a null pointDialog results in nothing being
                            // shown.
                            cashCountActivity.pointDialog?.show(
                                cashCountActivity.supportFragmentManager,
                                "CASH_COUNT_DIALOG_TAG"
                            )
                        }
                    }
                }
            }
            // Delegates to the presenter, which runs the view action built from this runner code.
            8 -> ((target as PosActivitiesSummaryActivity).presenter as PosActivitySummaryPresenter)
                .runView(ViewActionRunner(27))
            9 -> (target as AmountEditTextInput).focusAndShowSoftKeyboard()
            10 -> {
                val fragment = target as StorePosSelectionFragment
                // Uses the fragment's context to build the explicit intent for
                // CloseRegisterActivity.
                fragment.startActivity(Intent(fragment.context, CloseRegisterActivity::class.java))
            }
            11 -> {
                // The first-use screen is marked as viewed and the continue event is tracked
                // before the presenter runs its view action.
                val presenter = (target as FtuPaymentActivity).presenter
                presenter.ftuRepository.saveNewPaymentFtuViewed()
                presenter.tracker.trackContinueButton().trackEvent()
                presenter.runView(ModuleActionFunction(6))
            }
            12 -> {
                val fragment = (target as MLACalculatorFragment)
                // A null amount is sent as 0.0; this is the only calculator branch that converts
                // the value to a Double itself.
                val value = fragment.binding.amountInput.getValue()
                fragment.getViewModel().confirmPayment(if (value != null) value.toDouble() else 0.0, fragment.paymentMethod)
            }
            13 -> {
                val fragment = (target as MLCCalculatorFragment)
                // Passes the input's amount unchanged along with the fragment's payment method;
                // branch 14 does the same for its fragment.
                fragment.getViewModel().confirmPayment(fragment.binding.amountInput.getAmount(), fragment.paymentMethod)
            }
            14 -> {
                val fragment = (target as MLMCalculatorFragment)
                fragment.getViewModel().confirmPayment(fragment.binding.amountInput.getAmount(), fragment.paymentMethod)
            }
            15 -> {
                val fragment = (target as MLOthersCalculatorFragment)
                // Unlike branches 12 to 14, no payment method is passed here.
                fragment.getViewModel().confirmPayment(fragment.binding.amountInput.getAmount())
            }
            16 -> {
                val cardView = target as FeedbackInAppCardView
                val context = cardView.context
                // The callback runs once openDeeplink returns, for both this card and the one in
                // branch 17.
                openDeeplink(context, cardView.actionUrl, null, ActionHandler2(cardView, 7))
                cardView.onActionClick?.invoke()
            }
            17 -> {
                val cardView = target as DebinFeedbackCardView
                val context = cardView.context
                openDeeplink(context, cardView.actionUrl, null, ActionHandler2(cardView, 8))
                cardView.onActionClick?.invoke()
            }
            // INVISIBLE rather than GONE keeps the tooltip's layout space, so nearby views do not
            // shift.
            18 -> (target as DebinV2MoneyInTooltip).binding.tooltipContainer.visibility = View.INVISIBLE
            19 -> {
                val fragment = target as DomiDeleteAccountFragment
                // A ShowModal event is emitted only when the selected index, the options list, the
                // chosen entry and its modal are all non-null; any null silently ends the click.
                val value = (fragment.viewModelLazy.value as DomiDeleteAccountViewModel).itemSelectedIndex.value as Int?
                if (value != null) {
                    val list = fragment.accountOptions
                    if (list != null) {
                        val attrs = list[value] as DelAccountAttrs?
                        if (attrs != null) {
                            val modal = attrs.modal
                            if (modal != null) {
                                fragment.emitUiEvent(DeleteAccountUiEvent.ShowModal(attrs.id, modal))
                            }
                        }
                    }
                }
            }
            20 -> {
                val fragment = (target as DomiReviewAndConfirmFragment)
                // Sends the fragment's connectivity state as it stands at click time.
                fragment.emitUiEvent(ReviewAndConfirmUiEvent.SchedulePaymentUiEvent(fragment.networkConnected))
            }
            21 -> (target as ChargeDialogFragment).dismiss()
            22 -> {
                val screenState = target as RecurrenceFeedbackScreenState
                // A missing close_action track falls back to an empty action name, so the event is
                // still sent.
                val closeAction = screenState.screenData.tracks["close_action"] as String?
                val action = closeAction ?: ""
                // flow_id is the only parameter attached to the tracked event.
                val params = hashMapOf("flow_id" to screenState.flowId)
                screenState.tracker.trackEvent(action, params)
                // When the context is not an Activity, only the tracking above happens.
                val activity = screenState.context as? Activity
                if (activity != null) {
                    // The result code is set before the home intent starts, and the flags clear
                    // the existing task.
                    activity.setResult(123)
                    val intent = SafeIntent(activity, Uri.parse("exampleapp://home"))
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.flags = 268468224
                    activity.startActivity(intent)
                }
            }
            23 -> (target as AndesDropDownForm).state = AndesDropdownState.ENABLED
            24 -> {
                val feedbackView = target as InAppFeedbackView
                val link = feedbackView.link
                // Without a link, only the tracking below runs.
                if (link != null) {
                    b3.d(feedbackView.context, link)
                }
                // Tracking runs whether or not a link was opened.
                TrackingUtils.getInstance().track(feedbackView.trackData)
            }
            25 -> {
                val detailView = target as OperationDetailView
                // Unlike branch 24, the link is passed on without a null check.
                b3.d(detailView.context, detailView.link)
                TrackingUtils.getInstance().track(detailView.trackData)
            }
            26 -> {
                val button = target as LikeButton
                // The previous state decides which icon to load, and onToggle receives the new
                // state. For example, when wasLiked is false, isLiked becomes true, likedIcon is
                // loaded and onToggle(true) is called.
                val wasLiked = button.isLiked
                button.isLiked = !wasLiked
                val binding = button.binding
                if (!wasLiked) {
                    ImageLoaderProvider.create().withName(button.likedIcon).into(binding.likeIcon)
                    button.onToggle?.invoke(button.isLiked)
                } else {
                    ImageLoaderProvider.create().withName(button.unlikedIcon).into(binding.likeIcon)
                    button.onToggle?.invoke(button.isLiked)
                }
            }
            27 -> {
                val amount = target as MoneyOutAmount
                // Focus is requested before showKeyboard so the keyboard attaches to the amount
                // field.
                amount.binding.amountInput.requestFocus()
                amount.showKeyboard()
            }
            28 -> (target as CallbackAction2).invoke()
            else -> {
                // This branch handles every type outside 0 to 28, and it does nothing when the
                // cell has no tooltip.
                val cell = target as FrequencyCell
                val tooltip = cell.tooltip
                if (tooltip != null) {
                    val anchor = cell.binding.frequencyTooltip
                    tooltip.show(anchor)
                }
            }
        }
    }
}
