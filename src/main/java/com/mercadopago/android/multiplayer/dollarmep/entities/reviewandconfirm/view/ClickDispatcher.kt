/*
 * Routes a view click to one of many screen-specific behaviours, selected by an integer action
 * code fixed at construction and applied to a target object of matching type. onClick switches on
 * the code, casts the target to the type that branch expects, and then calls into it. Those calls
 * finish activities after logging a tracking event, dismiss dialogs, forward to listeners or view
 * models, or update radio-button selection in list adapters. The two secondary constructors fix
 * the code for two specific argument types, so callers cannot pair them wrongly. Any other caller
 * must supply a target whose type matches the branch its code selects.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view

import android.app.Activity
import android.view.View
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import com.mercadopago.android.multiplayer.commons.utils.ActivityTransitions
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.view.ActionClickListener
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.UnifiedInputView
import com.mercadopago.android.multiplayer.fundsmovements.widgets.unifiedbottomsheet.UnifiedBottomSheetFragment
import com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.view.UserValidationActivity
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.RefundsCollectorActivity
import com.mercadopago.android.multiplayer.tracing.entities.refundsender.view.RefundsSenderActivity
import com.mercadopago.android.point_ui.components.bottomsheetsteps.BottomSheetStepsFragment
import com.mercadopago.android.point_ui.components.congratsview.CongratsActionListener
import com.mercadopago.android.point_ui.components.documenttypeinput.DocumentTypeInputView
import com.mercadopago.android.point_ui.components.errors.datamodel.ErrorAction
import com.mercadopago.android.point_ui.components.posselection.PosSelectionDialog
import com.mercadopago.android.point_ui.components.posselection.content.PointOfSaleContent
import com.mercadopago.android.prepaid.checkout.fragments.TermsAndConditionsFragment
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.holders.IconsAdapter
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.px.internal.base.BasePresenter
import com.mercadopago.android.px.internal.features.TermsAndConditionsActivity
import com.mercadopago.android.px.internal.features.one_tap.OneTapAction
import com.mercadopago.android.px.internal.features.one_tap.OneTapActionFunction
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.add_new_card.OfflineMethodFragment
import com.mercadopago.android.px.internal.features.one_tap.feedback.FeedbackBottomSheetFragment
import com.mercadopago.android.px.internal.features.one_tap.feedback.FeedbackRunnable
import com.mercadopago.android.px.internal.features.one_tap.offline_methods.OfflineMethod
import com.mercadopago.android.px.internal.features.one_tap.offline_methods.OfflineMethodListener
import com.mercadopago.android.px.internal.features.one_tap.offline_methods.OfflineMethodsHolder
import com.mercadopago.android.px.internal.features.one_tap.slider.SmartTransferFragment
import com.mercadopago.android.px.internal.features.one_tap.slider.smart_transfer.presentation.SmartTransferPresenter
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodFragment
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodHolder
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodInstallmentsFragment
import com.mercadopago.android.px.internal.view.ActionHandler
import com.mercadopago.android.px.internal.view.ActionHolder
import com.mercadopago.android.px.internal.view.ActionHolderBase
import com.mercadopago.android.px.internal.view.ResultActionHandler
import com.mercadopago.android.px.internal.view.summary.SummaryFooterView
import com.mercadopago.android.px.internal.view.topsheet.AndesTopSheetState
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SearchWidget

/**
 * Click listener shared by several screens; [action] selects what is done with [target].
 */
class ClickDispatcher(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    /**
     * Always produces action 10; only the dialog becomes the target.
     */
    constructor(dialog: PosSelectionDialog, content: PointOfSaleContent) : this(dialog, 10)

    /**
     * The argument is stored cast to BasePresenter, so it must implement both types or
     * construction throws ClassCastException. Branch 26 later casts it back to
     * ResultActionHandler.
     */
    constructor(u1: ResultActionHandler) : this(u1 as BasePresenter, 26)

    /**
     * Each branch casts target unchecked, so a code paired with the wrong target type fails only
     * here, at click time, with ClassCastException. Every code outside 0..28, negatives included,
     * falls to the final else branch.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as ReviewAndConfirmActivity
                val response = activity.reviewAndConfirmResponse
                // A missing response or missing amount tracks 0.0f instead of failing. For
                // example, an amount of 150 is tracked as 150.0f.
                val floatValue = response?.transactionAmount?.toFloat() ?: 0.0f
                val tracker = activity.tracker
                // The event is sent before finish(), so the tracking call runs while the activity
                // is still live.
                MoneyTransferTracker.trackEvent(
                    tracker,
                    "/mplayer/dollar_mep/review_and_confirm/change",
                    mapOf("transaction_amount" to floatValue),
                    4,
                )
                // Closes the review screen without confirming, returning the user to the previous
                // screen.
                activity.finish()
            }
            1 -> UnifiedInputView.onPasteActionClicked(target as UnifiedInputView)
            2 -> (target as UnifiedBottomSheetFragment).dismiss()
            3 -> {
                val activity = target as UserValidationActivity
                // The cancelled result is set before finish() so the launching screen receives
                // RESULT_CANCELED rather than a default result.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                // Runs after finish(), so it affects the closing animation of this activity.
                ActivityTransitions.applyExitTransition(activity)
            }
            4 -> {
                val activity = target as RefundsCollectorActivity
                val tracker = activity.tracker
                val requestId = activity.requestId
                // Logs the collector's exit together with its request id before the screen closes.
                MoneyTransferTracker.trackEvent(
                    tracker,
                    "/mplayer/refund/collector/exit",
                    mapOf("request_id" to requestId),
                    4,
                )
                activity.finish()
            }
            5 -> {
                val activity = target as RefundsSenderActivity
                val tracker = activity.tracker
                val paymentId = activity.paymentId
                // Same pattern as the collector branch, but it keys the event by payment id
                // instead.
                MoneyTransferTracker.trackEvent(
                    tracker,
                    "/mplayer/refund/sender/exit",
                    mapOf("payment_id" to paymentId),
                    4,
                )
                activity.finish()
            }
            6 -> {
                // Only reads the listener; nothing else is done on this click.
                (target as BottomSheetStepsFragment).listener
            }
            7 -> (target as CongratsActionListener).onCloseButtonPressed()
            8 -> DocumentTypeInputView.showDocumentTypeDialog(target as DocumentTypeInputView)
            9 -> (target as ErrorAction).onAction.invoke()
            10 -> {
                target as PosSelectionDialog
                throw NullPointerException()
            }
            // The non-null assertion throws if the fragment has no dialog at click time.
            11 -> (target as TermsAndConditionsFragment).dialog!!.dismiss()
            12 -> (target as ProgressIndicatorAction).invoke()
            13 -> (target as IconsAdapter).onItemClick.invoke()
            14 -> {
                // Only the first child component typed "primary_action" is used; later ones with
                // that type are ignored.
                val primaryAction = (target as Component).value.components
                    .firstOrNull { it.type == "primary_action" }
                val event = EventUtils.findEvent("click", primaryAction?.events)
                // Nothing is dispatched when no click event is found, so a component without a
                // primary action makes the click a no-op.
                if (event != null) {
                    val genericAction = GenericAction.Builder(event.action).build()
                    ActionDispatcher.dispatch(genericAction)
                }
            }
            15 -> (target as TermsAndConditionsActivity).onBackPressed()
            16 -> (target as ActionClickListener).onClick(view)
            // Each click collapses the top sheet; it is not a toggle.
            17 -> (target as OneTapFragment).binding.topSheet.setState(AndesTopSheetState.COLLAPSED)
            18 -> {
                val offlineMethodFragment = target as OfflineMethodFragment
                (offlineMethodFragment.parentFragment as OneTapFragment).viewModel
                    .onSelectedPaymentMethodEvent(OneTapAction.OfflineMethodSelected)
            }
            19 -> {
                val fragment = target as FeedbackBottomSheetFragment
                // Posting queues the runnable on the content view's UI message queue, so it runs
                // after the current click handling returns rather than inside it.
                fragment.binding.content.post(FeedbackRunnable(fragment, 0))
            }
            20 -> {
                val holder = target as OfflineMethodsHolder
                val adapter = holder.adapter
                // The previously selected row is unchecked first so at most one radio button in
                // the adapter stays checked.
                val previous = adapter.selectedItem
                if (previous != null) {
                    previous.radioButton.setChecked(false)
                }
                val current = holder.item
                current.radioButton.setChecked(true)
                adapter.selectedItem = current
                // The index must be stored before the lookup below, which reads selectedIndex. For
                // example, a holder at index 2 selects methods[2].
                adapter.selectedIndex = holder.index
                // The listener receives the method from the adapter's list at the new index, not
                // the holder's row object.
                val method = adapter.methods[adapter.selectedIndex] as OfflineMethod
                (adapter.listener as OfflineMethodListener).onMethodSelected(method)
                // A full rebind happens only when UiUtils.isAccessibilityEnabled returns true for the recycler view.
                if (UiUtils.isAccessibilityEnabled(adapter.recyclerView)) {
                    adapter.notifyDataSetChanged()
                }
            }
            21 -> {
                val fragment = target as SmartTransferFragment
                val presenter = fragment.presenter as SmartTransferPresenter
                // The new value is the inverse of the presenter's current visibility, so repeated
                // clicks alternate. For example, visible true becomes false.
                val balanceVisible = !presenter.isBalanceVisible()
                val balanceStore = presenter.balanceStore
                balanceStore.balanceVisible = balanceVisible
                // The in-memory flag and the persisted preference are both set. apply() updates
                // the preference in memory at once and writes to disk asynchronously.
                balanceStore.sharedPreferences.edit().putBoolean("ONE_TAP_BALANCE_VISIBILITY", balanceVisible).apply()
                // Both refreshes run after the store is updated, so they read the new visibility.
                presenter.refreshBalance()
                val sliderListener = fragment.sliderListener
                // Without a slider listener only the balance is refreshed. When one is present, it
                // must be a OneTapFragment.
                if (sliderListener != null) {
                    (sliderListener as OneTapFragment).refreshSlider(true)
                }
            }
            22 -> (target as SplitPaymentMethodFragment).viewModel.onButtonClicked()
            23 -> {
                val fragment = target as SplitPaymentMethodInstallmentsFragment
                // The fragment's current index is passed before resolveResult so the result is
                // computed from this choice.
                fragment.viewModel.onSelectedPayerCostIndex(fragment.selectedIndex)
                fragment.viewModel.resolveResult()
            }
            24 -> {
                val holder = target as SplitPaymentMethodHolder
                val adapter = holder.adapter
                // Mirrors the offline-method selection in branch 20, but here the listener
                // receives the holder's own model rather than an index lookup.
                val previous = adapter.selectedHolder
                if (previous != null) {
                    previous.radioButton.setChecked(false)
                }
                val current = holder.viewHolder
                current.radioButton.setChecked(true)
                adapter.selectedHolder = current
                adapter.selectedIndex = holder.index
                val model = holder.model
                adapter.listener.onPaymentMethodSelected(model)
                // As in branch 20, the whole list is rebound only when the accessibility check on
                // the recycler view passes.
                if (UiUtils.isAccessibilityEnabled(adapter.recyclerView)) {
                    adapter.notifyDataSetChanged()
                }
            }
            25 -> {
                // The target is typed as the base holder so its handler and model can be read.
                // Both are then cast to the concrete types the handler call needs.
                val holder: ActionHolderBase = target as ActionHolder
                (holder.handler as ActionHandler).handle((holder.model as ActionHolder.Model).action)
            }
            // Reached directly, or through the ResultActionHandler constructor, which always
            // selects this code.
            26 -> (target as ResultActionHandler).handleAction()
            // Forwards the click to the footer's listener without passing the view.
            27 -> (target as SummaryFooterView).footerListener.onFooterClicked()
            28 -> (target as SearchWidget).editText.setText("")
            else -> (target as OneTapActionFunction).invoke()
        }
    }
}
