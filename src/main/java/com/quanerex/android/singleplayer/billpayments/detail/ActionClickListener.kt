/*
 * A single View.OnClickListener routes clicks for many unrelated screens by an integer action
 * code. onClick picks a branch from `action`, casts the stored `target` to the class that branch
 * expects and calls into it: back navigation, finishing, view model callbacks, deeplink launches,
 * tooltips or tracking. Each instance holds exactly one target and one code, so the pair must
 * match when the listener is built, or the cast throws ClassCastException only when the user taps.
 * Branch 19 validates a form before continuing, and branch 21 chooses between removing a file, a
 * file picker and a bottom sheet. Any code outside 0 to 28 falls into the banner branch.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.emptystate.EmptyStateActivity
import com.quanerex.android.singleplayer.billpayments.entitysearch.BottomSheetListInvoices
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.NewSearchActivity
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.ui.NewCustomSearchView
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsViewModel
import com.quanerex.android.singleplayer.billpayments.historicdetails.HistoricDetailsActivity
import com.quanerex.android.singleplayer.billpayments.historicdetails.HistoricDetailsViewModel
import com.quanerex.android.singleplayer.billpayments.home.invoices.InvoicesActivity
import com.quanerex.android.singleplayer.billpayments.home.invoices.InvoicesViewModel
import com.quanerex.android.singleplayer.billpayments.home.schedules.detail.ScheduleDetailActivity
import com.quanerex.android.singleplayer.billpayments.home.schedules.detail.ScheduleDetailViewModel
import com.quanerex.android.singleplayer.billpayments.homev2.delete.DeleteDebtActivity
import com.quanerex.android.singleplayer.billpayments.homev2.delete.DeleteDebtsViewModel
import com.quanerex.android.singleplayer.billpayments.paymentflow.screens.AliasCongratsFragment
import com.quanerex.android.singleplayer.billpayments.paymentflow.screens.IncentiveCongratsFragment
import com.quanerex.android.singleplayer.billpayments.paymentscheduling.presentation.PaymentSchedulingCalendarActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.help.RequiredDataHelpActivity
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.smarttokenization.mobileactions.presentation.SecurityCodeScreenActivity
import com.quanerex.android.smarttokenization.presentation.ui.SecurityCodeActivity
import com.quanerex.android.tfs_commons.errorhandler.configuration.ErrorHandlerConfiguration
import com.quanerex.android.tfs_commons.errorhandler.view.ErrorHandlerView
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.FrequencyComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.paymentmethod.PaymentMethodComponent
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.presentation.MessageBottomSheetPresenter
import com.quanerex.android.user_blocker.activities.ShieldActivity
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views.DocumentUploaderView
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views.FileUploaderBottomSheetOptionsView
import com.quanerex.android.variations.view.VariationsItemView
import com.quanerex.android.variations.view.quantity.QuantityActivity
import com.quanerex.android.variations.view.quantity.QuantityAdapter
import com.quanerex.android.variations.view.quantity.QuantityCustomInputFragment
import com.quanerex.android.variations.view.quantity.QuantityListFragment
import com.quanerex.android.wallet.home.header.WalletHomeHeaderView
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility
import com.quanerex.android.wallet.home.homecongrats.ui.HomeCongratsActivity
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceRowView
import com.quanerex.android.wallet.home.sections.banner.view.BannerViewHolder
import com.mercadopago.android.px.core.commons.extensions.StringExtensions

/**
 * `target` is typed Any so one listener class can serve every screen below, and `action` chooses
 * the branch; nothing checks the pairing until a click arrives.
 */
class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * The clicked view `v` is used only by branch 23, which passes it to hideKeyboard; every other
     * branch works solely from `target`.
     */
    override fun onClick(v: View) {
        when (action) {
            // Going through onBackPressedDispatcher lets any registered back callbacks handle the
            // press before the activity's default back behaviour runs.
            0 -> {
                DetailConfirmationActivity.DEFAULT_VALUE
                (target as DetailConfirmationActivity).onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                EmptyStateActivity.emptyFlag
                (target as EmptyStateActivity).onBackPressed()
            }
            // The sheet is dismissed first and the listener is told afterwards; when no listener
            // is set, the click only dismisses.
            2 -> {
                BottomSheetListInvoices.Companion
                (target as BottomSheetListInvoices).let {
                    it.dismiss()
                    it.listener?.onClose()
                }
            }
            // When the view has no callbacks the click does nothing; otherwise the hosting
            // activity's view model must be a SearchEntitiesSegmentsViewModel for the scanner
            // click to reach it.
            3 -> {
                (target as NewCustomSearchView).callbacks?.apply {
                    NewSearchActivity.defaultPosition
                    (activity.viewModel as SearchEntitiesSegmentsViewModel).clickScanner()
                }
            }
            // Branches 4 to 7 each forward the click to the activity's view model, and each cast
            // fails if that activity holds a view model of another type.
            4 -> {
                HistoricDetailsActivity.unusedFlag
                ((target as HistoricDetailsActivity).viewModel as HistoricDetailsViewModel).onReceiptClicked()
            }
            5 -> {
                InvoicesActivity.defaultCode
                ((target as InvoicesActivity).viewModel as InvoicesViewModel).clickButtonCancel()
            }
            6 -> {
                ScheduleDetailActivity.scheduleIdProperties
                ((target as ScheduleDetailActivity).viewModel as ScheduleDetailViewModel).clickCancelDialog()
            }
            7 -> {
                DeleteDebtActivity.DEFAULT_INDEX
                ((target as DeleteDebtActivity).viewModel as DeleteDebtsViewModel).clickButtonCancel()
            }
            // `activity!!` throws if the fragment is no longer attached when the button is tapped;
            // the deeplink comes from the primary button of `data`.
            8 -> (target as AliasCongratsFragment).apply {
                startActivity(DeeplinkNavigator.createDeeplinkIntent(activity!!.baseContext, Uri.parse(data.buttonPrimary.deepLink)))
            }
            9 -> {
                IncentiveCongratsFragment.Companion
                (target as IncentiveCongratsFragment).apply {
                    // The intent is built before tracking and started only after it, so the event
                    // is recorded before navigation begins.
                    val intent =
                        DeeplinkNavigator.createDeeplinkIntent(requireActivity().baseContext, Uri.parse(congratsDto?.buttonPrimary?.deepLink))
                    // Tracking happens only when the primary button has a non-empty id; for an id
                    // "pay_again" the event is trackEvent("congrats/success", "pay_again").
                    congratsDto?.buttonPrimary?.id?.let {
                        if (StringExtensions.isNotNullNorEmpty(it)) BillPaymentsDependencies.instance.tracker.trackEvent("congrats/success", it)
                    }

                    startActivity(intent)
                }
            }
            10 -> {
                (target as PaymentSchedulingCalendarActivity).snackbar?.l()
            }
            11 -> {
                ChooserActivity.DEFAULT_VALUE
                (target as ChooserActivity).onBackPressed()
            }
            12 -> {
                RequiredDataHelpActivity.stable
                (target as RequiredDataHelpActivity).finish()
            }
            13 -> {
                SecurityCodeScreenActivity.Companion
                (target as SecurityCodeScreenActivity).onBackPressedDispatcher.onBackPressed()
            }
            14 -> {
                SecurityCodeActivity.STABILITY_VERSION
                (target as SecurityCodeActivity).onBackPressedDispatcher.onBackPressed()
            }
            // The action's onClick lambda holds all the behaviour, so this branch only invokes it.
            15 -> {
                ErrorHandlerView.DEFAULT_VALUE
                (target as ErrorHandlerConfiguration.Action2).onClick.invoke()
            }
            16 -> {
                FrequencyActivity.INITIAL_INDEX
                (target as FrequencyActivity).onBackPressedDispatcher.onBackPressed()
            }
            // The tooltip is optional; when it is null this branch does nothing.
            17 -> {
                (target as FrequencyComponent).apply {
                    tooltip?.u(binding.frequencyTooltip)
                }
            }
            18 -> {
                (target as PaymentMethodComponent).tooltip?.u(target.binding.paymentMethodTooltip)
            }
            19 -> {
                (target as MessageBottomSheetPresenter).apply {
                    // Validation runs only when formValues exists; a null map makes the click a
                    // no-op.
                    formValues?.let { fields ->
                        fields.map {
                            // A field is matched to its model by id equal to the map key; with no
                            // matching field, validations is null, no error is found and the entry
                            // counts as valid.
                            val validations = formModel.fields?.find { field -> field.id == it.key }?.validations
                            // A null text is validated as the empty string.
                            val text = it.value.text ?: ""
                            // Only the first failing validation is kept, so a field shows one
                            // error message at a time.
                            val error = validations?.find { validation -> !validation.isValid(text) }

                            // A valid field has its helper cleared and returns to IDLE, which
                            // removes an error shown on an earlier tap.
                            if (error == null) {
                                it.value.apply {
                                    helper = null
                                    state = AndesTextfieldState.IDLE
                                }
                            } else {
                                // An invalid field shows the failing rule's message and switches
                                // to ERROR.
                                it.value.apply {
                                    helper = error?.errorMessage ?: ""
                                    state = AndesTextfieldState.ERROR
                                }
                            }
                            error == null
                        }.apply {
                            // With two fields where one fails, the list is [true, false] and the
                            // method returns, so onContinueClick is never called; an empty form
                            // passes this check.
                            if (this.isNotEmpty() && this.any { valid -> !valid })
                                return
                        }
                        // Each field loses focus and its text becomes the value under the same
                        // key, null text turning into "", and that map is handed to
                        // onContinueClick.
                        formValues?.mapValues {
                            it.value.clearFocus()
                            it.value.text ?: ""
                        }?.let { onContinueClick.invoke(it) }
                    }
                }
            }
            20 -> {
                (target as ShieldActivity).apply {
                    // Retrying reloads the shield for the activity's current flowId through its
                    // view model.
                    shieldViewModel.loadShield(flowId)
                }
            }
            21 -> {
                (target as DocumentUploaderView).apply uploader@{
                    // A file that is already chosen turns this click into removing it; only with
                    // no file does selection start.
                    if (currentFile != null) {
                        removeFile()
                    } else {
                        // Without a bottom sheet selector model, storage is reported to the
                        // listener and the file picker opens directly.
                        if (model?.bottomSheetSelector == null) {
                            fileUploadOptionListener?.onStorageSelected()
                            openFilePicker()
                        } else {
                            // The sheet needs a FragmentActivity for supportFragmentManager; any
                            // other context makes the click do nothing.
                            val activity = context
                            if (activity is FragmentActivity) {
                                FileUploaderBottomSheetOptionsView.Companion
                                FileUploaderBottomSheetOptionsView().apply {
                                    // The uploader becomes the sheet's listener so the option
                                    // picked in the sheet comes back to this view, and the
                                    // selector model is copied only when present.
                                    listener = this@uploader
                                    this@uploader.model?.bottomSheetSelector?.also { selectorModel = it }
                                }.show(activity.supportFragmentManager, "FileUploaderOptionsBottomSheet")
                            }
                        }
                    }
                }
            }
            22 -> {
                VariationsItemView.DEFAULT_VALUE
                (target as VariationsItemView).apply {
                    // The quantity screen opens only after every attribute is selected; otherwise
                    // the tap is ignored.
                    if (allAttributesSelected()) {
                        val selection = selectedVariation
                        // The maximum is the stock of the variation whose id matches the
                        // selection, for example stock 5 gives MAX_QUANTITY 5, and it falls back
                        // to 1 when there is no list, no match or no stock.
                        val maxQuantity = itemPickerDto.itemVariations?.variations?.find { it.variationId == selection.variationId }?.stock ?: 1
                        (context as Activity).apply {
                            startActivityForResult(Intent(this, QuantityActivity::class.java).apply {
                                putExtra("SELECTED_ITEM", selection)
                                putExtra("MAX_QUANTITY", maxQuantity)
                            }, 1)
                        }
                    }
                }
            }
            23 -> {
                QuantityCustomInputFragment.Companion
                (target as QuantityCustomInputFragment).apply {
                    // The keyboard is hidden using the clicked view before the host is closed; the
                    // listener must be the QuantityActivity itself.
                    hideKeyboard(v)
                    listener?.let { (it as QuantityActivity).finish() }
                }
            }
            24 -> {
                // The adapter's fragment must be a QuantityListFragment; the dialog is dismissed
                // before the host switches to custom input.
                val fragment = (target as QuantityAdapter).fragment as QuantityListFragment
                fragment.dismissDialog()
                fragment.listener?.let { (it as QuantityActivity).openCustomInput() }
            }
            25 -> {
                QuantityListFragment.Companion
                (target as QuantityListFragment).apply {
                    listener?.let { (it as QuantityActivity).finish() }
                }
            }
            26 -> {
                (target as WalletHomeHeaderView).apply {
                    // The state is read before the toggle, so SHOWN gives initial_state "visible"
                    // and end_state "hidden", and any other value gives the reverse.
                    val previousVisibility = BankingBalanceState.getVisibility() == BankingBalanceVisibility.SHOWN
                    val eventData = mapOf(
                        "from" to "header",
                        "initial_state" to if (previousVisibility) "visible" else "hidden",
                        "end_state" to if (!previousVisibility) "visible" else "hidden"
                    )
                    // The event is sent before the toggle so that both recorded states describe
                    // this tap.
                    MeliDataTracker.d(null)
                        .withApplicationContext("front_core")
                        .setPath("/wallet_home/hide_button/tap/switch_visibility")
                        .withData(eventData)
                        .send()
                    // The toggle receives the app-private "PREFS_STATES" preferences from the
                    // header view's context.
                    BankingBalanceState.toggleVisibility(context.getSharedPreferences("PREFS_STATES", Context.MODE_PRIVATE))
                }
            }
            27 -> {
                HomeCongratsActivity.DEFAULT_REQUEST_CODE
                (target as HomeCongratsActivity).apply {
                    // The close is tracked before the fade starts, since the activity finishes at
                    // the end of fadeOutAndFinish.
                    trackButtonClick("native_close_button")
                    fadeOutAndFinish()
                }
            }
            28 -> {
                BalanceRowView.DEFAULT_VALUE
                (target as BalanceRowView).apply {
                    trackVisibilitySwitch()
                }
            }
            else -> {
                (target as BannerViewHolder).apply {
                    // A null or empty primary link ends the click, so onActionClick only receives
                    // a non-empty link together with the layout's component id and event data.
                    if (state.response.actions.primaryAction().link() == null || state.response.actions.primaryAction().link()?.isEmpty() == true) return
                    onActionClick(state.response.actions.primaryAction().link(), layout.componentId, layout.eventData)
                }
            }
        }
    }
}
