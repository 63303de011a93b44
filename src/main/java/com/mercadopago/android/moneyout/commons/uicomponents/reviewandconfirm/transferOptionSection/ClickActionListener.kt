/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * an untyped target and an integer kind, and onClick casts the target to the type that kind
 * expects, then runs that screen's action: tracking, navigation, form validation, dismissal or
 * submission. All work is done by calling the target's own members, so the listener keeps no state
 * beyond its two fields. Callers must pair each kind with the matching target type, because a
 * mismatch is only caught by the cast when the view is clicked, not when the listener is built.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.google.android.gms.internal.mlkit_vision_face.u0
import com.quanerex.android.smarttokenization.mobileactions.presentation.ui.CallbackAdapter
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyout.commons.extensions.validateTextfield
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.searchwidget.SearchWidget
import com.mercadopago.android.moneyout.commons.utils.AnalyticsTracker
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReasonsAdapter
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.TransferReasonBottomSheet
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferMethodsRenderer
import com.mercadopago.android.moneyout.features.transferhub.transfererror.TransferErrorActivity
import com.mercadopago.android.moneyout.features.transferhub.transfererror.TransferErrorModelDto
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.TransferMethod
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation.ClabeFormActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountInvoker
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.ui.AccountFormActivity
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter.NewPixAccountPresenter
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter.NewPixAccountPresenterCallback
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.NewPixAccountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmActivity
import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter.AccountsListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.CongratsView2
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenActivity
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction2
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.FormatterTransationalComponent
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountItemAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.DeleteSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericFormButtonState
import com.mercadopago.android.moneyout.features.unifiedhub.genericForm.presentation.GenericFormView
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusCallbackDispatcher
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions
import com.mercadopago.android.multiplayer.commons.entities.ButtonDeeplinkFragment
import com.mercadopago.android.multiplayer.commons.entities.basecongrats.view.BaseCongratsActivity
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractUnifiedCalculatorActivity
import com.mercadopago.android.multiplayer.commons.entities.receipt.ReceiptActivity
import com.mercadopago.android.multiplayer.commons.entities.receipt.ReceiptFragment
import com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel.ReceiptViewModel
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.commons.widgets.basescreen.BaseScreenWidget
import com.mercadopago.android.multiplayer.commons.widgets.bottomsheet.InputBottomSheet
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.listener.ContactsWidgetListener
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.view.ContactsWidget
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.viewholder.DisclaimerButtonViewHolder
import com.mercadopago.android.multiplayer.crypto.entities.congrats.view.CryptoCongratsActivity
import com.mercadopago.android.multiplayer.crypto.entities.congrats.viewmodel.CryptoCongratsViewModel
import com.mercadopago.android.multiplayer.crypto.entities.ryc.view.CryptoRyCActivity
import com.mercadopago.android.multiplayer.crypto.entities.ryc.viewmodel.CryptoRyCViewModel
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracker
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracking
import com.mercadopago.android.multiplayer.crypto.tracking.PaymentDefinition
import com.mercadopago.android.multiplayer.crypto.utils.CurrencyMapper
import com.mercadopago.android.multiplayer.crypto.utils.MoneyAmountCrypto
import com.mercadopago.android.multiplayer.tracing.entities.accountaccept.view.AccountCollectorActivity
import java.math.BigDecimal
import kotlin.text.StringsKt

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 */
public class ClickActionListener(public val target: Any?, public val kind: Int) : View.OnClickListener {

    /**
     * Always uses kind 2, so a click on the bound view dismisses the given bottom sheet.
     */
    public constructor(sheet: TransferReasonBottomSheet, adapter: ReasonsAdapter) : this(sheet, 2)

    /**
     * Every branch casts target with as, so a target of the wrong type throws ClassCastException
     * at click time. Any kind outside 0 to 28 falls to the else branch, which treats the target as
     * a MoneyAmountCrypto.
     */
    public override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val constant = RecurrenceTransferOptionSection.DEFAULT_VALUE
                (target as RecurrenceTransferOptionSection).refresh()
            }
            1 -> {
                val constant = SearchWidget.STABLE_PARAMS
                (target as SearchWidget).editText.setText("")
            }
            2 -> {
                val constant = TransferReasonBottomSheet.stableFlag
                (target as TransferReasonBottomSheet).dismiss()
            }
            3 -> {
                (target as TransferMethodsRenderer).onShowScheduledTransfersClick()
            }
            4 -> {
                // Kind 4 clears the loading indicator before anything else, so the screen leaves
                // its loading state even when no deep link follows.
                val constant = TransferErrorActivity.stable3
                val activity = target as TransferErrorActivity
                activity.removeLoadingIndicator()
                AnalyticsTracker.trackScreen("/money_out/transfers/home/coelsa_error/continue_button_clicked")
                val intent = (target as TransferErrorActivity).getIntent()
                // The error model comes from the intent that started the activity, under the key
                // "transfer_error_text". If that extra or its deepLink is null, nothing navigates
                // and the activity stays open.
                val errorModel = intent?.getParcelableExtra<TransferErrorModelDto?>("transfer_error_text")
                errorModel?.deepLink?.let { dl ->
                    activity.startActivity(SafeIntent(activity, Uri.parse(dl)))
                    // Finishing only happens after the deep link is started, so the error screen
                    // leaves the back stack only when there is somewhere to go.
                    activity.finish()
                }
            }
            5 -> {
                val constant = ClabeFormActivity.DEFAULT_INDEX
                val activity = target as ClabeFormActivity
                // The tracked method depends on the view model: a debit card sends
                // TransferMethod.TD's value, and anything else sends CLABE's value, both under the
                // KEY entry. The event is built before onContinueClick, so it is recorded even if
                // continuing navigates away.
                val transferMethod = if (activity.viewModel.isDebitCard()) TransferMethod.TD.getValue() else TransferMethod.CLABE.getValue()
                activity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/mlm/account_form/continue", hashMapOf(TransferMethod.KEY.getValue() to transferMethod)))
                activity.onContinueClick()
            }
            6 -> {
                val constant = AccountFormActivity.DEFAULT_RESULT_CODE
                val activity = target as AccountFormActivity
                // Tracks with no extra data, then resets the amount before saving the account from
                // the current fieldsByKey.
                activity.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/account_form/continue", null))
                activity.viewModel.resetAmount()
                activity.viewModel.saveAccount(activity.fieldsByKey)
            }
            7 -> {
                val constant = NewPixAccountActivity.DEFAULT_VALUE
                val presenter = (target as NewPixAccountActivity).presenter
                // When a bank is selected, kind 7 goes straight to fetchTedAccount and skips both
                // validation and tracking.
                if (presenter.isBankSelected()) {
                    presenter.fetchTedAccount()
                } else {
                    // Otherwise the stored form fields are validated through a mode-0 presenter
                    // callback. The continue event is tracked on this path whether or not fields
                    // were loaded.
                    val callback = NewPixAccountPresenterCallback(presenter, 0)
                    val formFields = presenter.formRepository.loadFields()
                    // When loadFields returns null, the content view, the track listener and a
                    // mode-1 presenter callback are passed to R4.g instead of validating.
                    if (formFields != null) {
                        presenter.collectValidationErrors(formFields, CallbackAdapter(callback, 14))
                    } else {
                        val presenterConstant = NewPixAccountPresenter.DEFAULT_VALUE
                        // The view is cast as nullable, so a presenter with no view, or an
                        // activity without a content view, skips that fallback call.
                        val contentView = (presenter.view as NewPixAccountActivity?)?.contentView
                        if (contentView != null) {
                            R4.g(
                                contentView,
                                presenter.trackHandler.value as TrackListener,
                                null,
                                NewPixAccountPresenterCallback(presenter, 1)
                            )
                        }
                    }
                    (presenter.trackHandler.value as TrackListener).handleTrack(TrackBuilders.createMoneyOutTrack("/money_out/transfers/new_account_form/continue_button_clicked", null))
                }
            }
            8 -> {
                val constant = ReviewAndConfirmActivity.DEFAULT_VALUE
                val activity = target as ReviewAndConfirmActivity
                // isInitialLoad is set to true only when the flow data flags checkout integration;
                // a null flowData counts as false.
                if (activity.viewModel.flowData?.transfersCheckoutIntegration == true) {
                    activity.isInitialLoad = true
                }
                // Going back through the dispatcher, rather than finishing directly, lets any
                // registered back callbacks run first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                val viewHolder = target as AccountsListAdapter.AccountViewHolder
                // The position is read at click time, so it reflects the adapter's current state.
                // It can be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                viewHolder.onItemClickListener(viewHolder.bindingAdapterPosition)
            }
            10 -> {
                // The congrats view's listener must be a FeedbackScreenActivity; it receives the
                // primary action button of the transfer detail.
                val congratsView = target as CongratsView2
                (congratsView.listener as FeedbackScreenActivity).handleCaptionButton(congratsView.transferDetail.primaryActionButton)
            }
            11 -> {
                val constant = CongratsView2.STABLE_FLAG
                (target as ReviewAndConfirmAction).invoke()
            }
            12 -> {
                val constant = FormatterTransationalComponent.DEFAULT_VALUE
                (target as CallbackAction2).invoke()
            }
            13 -> {
                val viewHolder = target as AccountItemAdapter.AccountItemViewHolder
                // Kinds 13 and 14 pass the holder's current binding adapter position to its own
                // onItemClick.
                viewHolder.onItemClick(viewHolder.bindingAdapterPosition)
            }
            14 -> {
                val viewHolder = target as ProfileCardListAdapter.ProfileItemViewHolder
                viewHolder.onItemClick(viewHolder.bindingAdapterPosition)
            }
            15 -> {
                val constant = DeleteSectionAdapter.DeleteViewHolder.DEFAULT_VALUE
                (target as DeleteSectionAdapter).onClick()
            }
            16 -> {
                val view = target as GenericFormView
                val fields = view.fieldViews
                // Each field view is checked against the validations of the form-model field whose
                // id matches its key. A missing model field gives null validations, and null text
                // is validated as "".
                val params = fields?.map { (id, textField) ->
                    val field = view.formModel.fields?.find { field -> field.id == id }
                    val validations = field?.validations
                    val text = textField.text ?: ""
                    validateTextfield(textField, validations, text)
                }
                // map calls validateTextfield on every field rather than stopping at the first
                // failure. The method then returns early if there are no field views or any result
                // is false. For example, results true, false, true make any { !it } true, so
                // onContinueClick is never reached.
                if (fields == null || params?.any { !it } == true) {
                    return
                }
                // Once all fields pass, builds an id-to-text map and clears focus from each field
                // before handing the map to onContinueClick.
                val continueFields = view.fieldViews?.mapValues { (key, textField) ->
                    textField.clearFocus()
                    val text = textField.text ?: ""
                    return@mapValues text
                }
                if (continueFields != null) {
                    view.onContinueClick(continueFields)
                }
            }
            17 -> {
                // Kind 17 repeats kind 16's validate-then-submit steps for a
                // GenericFormButtonState target.
                val view = target as GenericFormButtonState
                val fields = view.fieldViews
                val params = fields?.map { (id, textField) ->
                    val field = view.formModel.fields?.find { field -> field.id == id }
                    val validations = field?.validations
                    val text = textField.text ?: ""
                    validateTextfield(textField, validations, text)
                }
                if (fields == null || params?.any { !it } == true) {
                    return
                }
                val continueFields = view.fieldViews?.mapValues { (key, textField) ->
                    textField.clearFocus()
                    val text = textField.text ?: ""
                    return@mapValues text
                }
                if (continueFields != null) {
                    view.onContinueClick(continueFields)
                }
            }
            18 -> {
                val constant = CardScannerActivity.REQUIRED_PERMISSIONS
                val activity = target as CardScannerActivity
                // Passes null and an empty string to setResultData before finishing, so the caller
                // receives that result rather than none.
                activity.setResultData(null, "")
                activity.finish()
            }
            19 -> {
                val fragment = target as ButtonDeeplinkFragment
                // Kind 19 does nothing without a context. It reads an Actions parcelable stored
                // under "action" in the fragment's arguments, and a missing action or link also
                // does nothing.
                val context = fragment.getContext()
                if (context != null) {
                    val action = fragment.getArguments()?.getParcelable<Actions>("action")
                    // The intent depends on StringsKt.Z(2, link, "mercadopago"). When that returns
                    // true, a VIEW intent for the link goes through
                    // NavigationUtils.setInternalPackage; otherwise the VIEW intent is wrapped in
                    // a chooser with no title.
                    action?.link?.also { link ->
                        val intent = if (StringsKt.Z(2, link, "mercadopago")) NavigationUtils.setInternalPackage(context, Intent("android.intent.action.VIEW", Uri.parse(link))) else Intent.createChooser(Intent("android.intent.action.VIEW", Uri.parse(link)), null)
                        val activity = fragment.activity
                        // Launching through u0.b needs the hosting activity, so a fragment that is
                        // not attached does nothing here.
                        if (activity != null) {
                            u0.b(activity, intent!!, ValidateAccountInvoker(fragment, 21), StatusCallbackDispatcher(25))
                        }
                    }
                }
            }
            20 -> {
                val constant = AbstractUnifiedCalculatorActivity.DEFAULT_INDEX
                val activity = target as AbstractUnifiedCalculatorActivity
                // Kind 20 puts the submit button into loading and submits the amount with the
                // activity's reason. It then disables submit, the continue button and the amount
                // field, so the form cannot be changed or resubmitted while loading.
                activity.binding.submitButton.setLoading(true)
                // A null flagged value submits null. A non-null string goes through
                // BigDecimal(String), so "12.50" becomes 12.50, while non-numeric text throws
                // NumberFormatException.
                val number = activity.binding.flagged.value?.let { amount -> BigDecimal(amount) }
                activity.submitAmount(number, activity.reason)
                activity.setSubmitEnabled(false)
                activity.binding.continueButton.setEnabled(false)
                activity.binding.flagged.setEnabled(false)
            }
            21 -> {
                val constant = ReceiptFragment.DEFAULT_VALUE
                val fragment = target as ReceiptFragment
                // Tracking in kind 21 runs only when the host is a ReceiptActivity, and that host
                // is then cast further to CryptoCongratsActivity. If paymentData is null, tracking
                // is skipped.
                if (fragment.activity is ReceiptActivity) {
                    val receiptActivity = fragment.activity as ReceiptActivity
                    val activity = receiptActivity as CryptoCongratsActivity
                    val paymentData = (activity.viewModel as CryptoCongratsViewModel).paymentData
                    if (paymentData != null) {
                        val tracker = activity.tracker.value as CryptoTracker
                        // Only the first exchange-rate entry is read. A null or empty list gives a
                        // null currency id for the mapper and a null amount.
                        val cryptoCode = CurrencyMapper.mapToCrypto(paymentData.exchangeRateInformation?.getOrNull(0)?.currencyId)
                        // toString on a nullable value yields the text "null" when paymentInfo or
                        // the field is null, so the tracked id and status are never null.
                        val paymentId = paymentData.paymentInfo?.paymentId.toString()
                        val paymentStatus = paymentData.paymentInfo?.status.toString()
                        val paymentStatusDetail = paymentData.paymentInfo?.statusDetail.toString()
                        val amount = paymentData.exchangeRateInformation?.getOrNull(0)?.amount
                        (tracker as CryptoTracking).trackPath(
                            "/crypto/p2p/congrats/share_receipt",
                            mapOf(
                                "crypto" to cryptoCode.lowercase(),
                                "payment" to PaymentDefinition(paymentId, paymentStatus, paymentStatusDetail, amount, "account_money"),
                                "congrats_status" to paymentStatus,
                                "event_category" to "crypto",
                                "event_label" to cryptoCode.lowercase()
                            )
                        )
                    }
                }
                // The receipt request runs whether or not tracking happened. It uses the
                // "paymentId" argument and the CUSTOM error type, and nothing is requested when
                // the fragment has no view model.
                fragment.viewModel?.getReceipt(fragment.getArguments()?.getString("paymentId"), ReceiptViewModel.ErrorType.CUSTOM)
            }
            22 -> {
                (target as BaseScreenWidget).listener?.let { listener ->
                    val activity = listener as AccountCollectorActivity
                    // Kind 22 does nothing without a listener; when there is one, the exit event
                    // is tracked with the payment id before the activity finishes.
                    val paymentId = activity.paymentId
                    activity.tracker.trackPath("/mplayer/send_money/accept_transfer/exit", mapOf("button" to "close_button", "payment_id" to paymentId))
                    activity.finish()
                }
            }
            23 -> {
                val constant = InputBottomSheet.STABILITY
                (target as InputBottomSheet).dismiss()
            }
            // Kind 24 forwards a new Actions built from five empty strings to onActionSelected.
            24 -> {
                (target as BaseCongratsActivity).onActionSelected(Actions("", "", "", "", ""))
            }
            // A null widget listener makes this click a no-op.
            25 -> {
                (target as ContactsWidget).listener?.onClearSearch()
            }
            // The target is cast as nullable, so a null target makes kind 26 a no-op.
            26 -> {
                val constant = DisclaimerButtonViewHolder.DEFAULT_VALUE
                (target as ContactsWidgetListener?)?.onShowMoreContacts()
            }
            27 -> {
                val constant = CryptoCongratsActivity.DEFAULT_VALUE
                val activity = target as CryptoCongratsActivity
                val paymentData = (activity.viewModel as CryptoCongratsViewModel).paymentData
                // The close result is set only when closeAction is non-null and non-empty; the
                // activity finishes in every case.
                if (paymentData?.closeAction?.isNotEmpty() == true) {
                    // The close action is passed with result code 0.
                    activity.setCloseResult(0, (activity.viewModel as CryptoCongratsViewModel).paymentData?.closeAction)
                }
                activity.finish()
            }
            28 -> {
                val constant = CryptoRyCActivity.DEFAULT_VALUE
                val activity = target as CryptoRyCActivity
                // Kind 28 shows the amount loading view before restarting the exchange-rate job.
                // Stop is called before start, so any running job is told to stop before a new one
                // begins.
                activity.binding.loadingComponent.loadingAmount.visibility = View.VISIBLE
                activity.binding.loadingComponent.loadingAmount.startLoading()
                (activity.viewModel as CryptoRyCViewModel).stopExchangeRateJob()
                (activity.viewModel as CryptoRyCViewModel).startExchangeRateJob()
            }
            else -> {
                val crypto = target as MoneyAmountCrypto
                // Puts the cursor at the end of the amount text; for example, "150" has length 3,
                // so the selection moves to index 3.
                crypto.mAmount.setSelection(crypto.mAmount.text.length)
            }
        }
    }
}
