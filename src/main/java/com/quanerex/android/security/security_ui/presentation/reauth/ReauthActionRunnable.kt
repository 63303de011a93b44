/*
 * Runs one of many small deferred UI tasks, choosing the task by the integer action code and
 * casting the stored target to the type that code expects. The branches include dismissing or
 * closing screens, starting fingerprint authentication, revealing a congrats overlay, reading the
 * clipboard, building a transfer reasons list, showing scanner timeout errors and moving focus.
 * The runnable keeps no state of its own beyond the target and code. Any state a branch depends on
 * lives on its target, such as the scanner flags that stop an error from showing twice. A target
 * whose type does not match its code fails with ClassCastException only when run() executes, not
 * when the runnable is built.
 */
package com.quanerex.android.security.security_ui.presentation.reauth

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.google.android.play.core.splitinstall.SplitInstallException
import com.dalleza.android.carddrawer.model.f
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.singleplayer.billpayments.home.HomeBottomSheetFragment
import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables
import com.quanerex.android.singleplayer.prepaid.PrepaidIds
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds
import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds
import com.quanerex.android.smarttokenization.presentation.ui.CardComponent
import com.quanerex.android.userbiometric.BiometricBottomSheet
import com.quanerex.android.userbiometric.LockScreenActivity
import com.quanerex.android.userbiometric.interfaces.BiometricStatusProvider
import com.quanerex.android.userbiometric.melidata.FailureTracker
import com.quanerex.android.users_documents_uploader_and.documentsuploader.components.views.DocumentUploaderView
import com.quanerex.android.variations.bottomsheet.ui.fragments.VariationsBottomSheetFragment
import com.quanerex.android.wallet.home.homecongrats.ui.CloseModalNativeAction
import com.quanerex.android.wallet.home.homecongrats.ui.CongratsLoadFinishedInterceptor
import com.quanerex.android.wallet.home.homecongrats.ui.HomeCongratsTask
import com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view.HeaderBalanceView
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.RollingTextView
import com.quanerex.android.wallet.home.sections.carousel.view.CarouselItemView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.view.BankingBalanceView
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.view.ClipboardComponentView
import com.mercadopago.android.isp.point.commons.presentation.extensions.startWithExtras
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.PointDialog
import com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback.OnBoardingCallbackActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.payment.PaymentActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.PrePaymentActivity
import com.mercadopago.android.moneyin.v2.calculator.mla.MLACalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlc.MLCCalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlm.MLMCalculatorFragment
import com.mercadopago.android.moneyin.v2.calculator.mlothers.MLOthersCalculatorFragment
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountActivity
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.moneyout.commons.utils.MoneyDividerDecoration
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReasonsAdapter
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.TransferReasonBottomSheet
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.view.ContactsWidget
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.mvvm.scanner.CancelScanClickListener
import com.mercadopago.android.prepaid.mvvm.scanner.NewScannerActivity
import com.mercadopago.android.prepaid.mvvm.scanner.NewScannerCloseCallback
import com.mercadopago.android.prepaid.mvvm.scanner.NewScannerRetryCallback
import com.mercadopago.android.prepaid.mvvm.scanner.RetryScanClickListener
import com.mercadopago.android.prepaid.mvvm.scanner.ScannerActivity
import com.mercadopago.android.prepaid.mvvm.semovi.SemoviAction
import com.mercadopago.android.px.core.presentation.extensions.focusAndShowKeyboard
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponFragment
import com.mercadopago.android.px.internal.features.one_tap.ManualCouponEvent
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import java.security.GeneralSecurityException

/**
 * Deferred task shared by several screens; [action] selects which work runs on [target].
 */
class ReauthActionRunnable(
    val target: Any,
    val action: Int
) : Runnable {
    /**
     * Each call performs the selected branch once; nothing here stops the same instance from being
     * posted and run again, so repeat protection, where present, comes from flags on the target.
     */
    override fun run() {
        // Codes 0 to 28 have their own branches, and every other value, including negatives, falls
        // to the final branch that treats the target as an AndesTextfield.
        when (action) {
            // Calls deny on the dependencies' provider, passing a CallbackDispatcher built over
            // those same dependencies.
            0 -> { val d = target as ReauthDependencies; d.provider.deny(CallbackDispatcher(d, 25)) }
            // The safe call makes this a no-op when the fragment currently has no bottom sheet.
            1 -> { val f = target as HomeBottomSheetFragment; f.bottomSheet?.A() }
            2 -> { val c = target as CardComponent; val cardView = c.cardView; m3.d(cardView.O, f(cardView, 2)) }
            3 -> { val c = target as CoachmarkScrollessView.Builder; c.a() }
            4 -> {
                val sheet = target as BiometricBottomSheet
                val context = sheet.hostContext
                val handler = sheet.fingerprintHandler
                // On devices where the FingerprintManager class cannot be loaded,
                // NoClassDefFoundError is logged and turned into null, so both a missing class and
                // a missing service take the same error path below.
                val fingerprintManager: FingerprintManager? = try {
                    context.applicationContext.getSystemService(FingerprintManager::class.java)
                } catch (e: NoClassDefFoundError) {
                    Log.logException(e)
                    null
                }
                // With no manager, the failure is tracked and reported to the handler with code
                // 501, and no authentication is attempted.
                if (fingerprintManager == null) {
                    FailureTracker.createEvent(501, "biometrics", "BIOMETRIC_DIALOG_INIT").send()
                    handler.onError(501)
                } else {
                    // The cast allows null, so authentication may start with no cancellation
                    // signal if the handler holds none.
                    val signal = handler.cancellationSignal?.cancellationSignalObject as CancellationSignal?
                    val signature = sheet.signature
                    val cipherProvider = handler.cipherProvider
                    var cryptoObject: FingerprintManager.CryptoObject? = null
                    val failureMessage: String
                    // A signature already on the sheet takes priority; the cipher path is tried
                    // only when it is null.
                    if (signature != null) {
                        cryptoObject = FingerprintManager.CryptoObject(signature)
                        failureMessage = "Failure with crypto object instantiated with signature"
                    } else {
                        // A cipher-backed crypto object is built only when the host context is a
                        // BiometricStatusProvider that asks for one; otherwise authentication runs
                        // with a null crypto object.
                        if (context is BiometricStatusProvider && context.requiresCryptoObject()) {
                            try {
                                cryptoObject = FingerprintManager.CryptoObject(cipherProvider.getCipher(context))
                            } catch (e: GeneralSecurityException) {
                                Log.logException(e)
                                FailureTracker.createEvent(501, "biometrics", "BIOMETRIC_DIALOG_INIT").send()
                                handler.onError(501)
                                // Returning here skips authenticate entirely, so the handler sees
                                // only the 501 error for a cipher that could not be created.
                                return
                            }
                        }
                        // The message records which crypto path was taken and is used only if
                        // authenticate throws below.
                        failureMessage = if (cryptoObject != null) "Failure with crypto object" else "Failure without crypto object"
                    }
                    val callback = handler.callback
                    // Stores -1 when there is no crypto object, so the callback can tell a
                    // crypto-less session apart from one tied to a specific object.
                    callback.cryptoObjectHash = cryptoObject?.hashCode() ?: -1
                    try {
                        // Flags are 0 and the handler argument is null.
                        fingerprintManager.authenticate(cryptoObject, signal, 0, callback, null)
                    } catch (e: NullPointerException) {
                        // A NullPointerException from the platform call is turned into an
                        // authentication error on the same callback with code 5, so callers see an
                        // error callback instead of a crash.
                        callback.onAuthenticationError(5, failureMessage)
                    }
                }
            }
            5 -> { val a = target as LockScreenActivity; a.launchDeviceCredential() }
            6 -> { val v = target as DocumentUploaderView; v.updateRightAsset() }
            7 -> { val f = target as VariationsBottomSheetFragment; f.bottomSheet.D() }
            8 -> {
                val iv = target as CongratsLoadFinishedInterceptor
                val activity = iv.activity
                // Both flags are cleared before the container is shown so the window can take
                // touch and focus again once the overlay appears.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                activity.binding?.container?.visibility = View.VISIBLE
                activity.binding?.container?.isClickable = true
                activity.binding?.container?.isFocusable = true
                // Fades the container from fully transparent to opaque; with a null binding,
                // visibility, clickability and the fade are all skipped.
                activity.binding?.container?.let { container ->
                    val animator = ObjectAnimator.ofFloat(container, "alpha", 0.0f, 1.0f)
                    // Falls back to 500 ms when the activity supplies no duration.
                    animator.duration = activity.animationDuration ?: 500L
                    animator.start()
                }
                // Schedules the follow-up task on the main looper after closeDelay, counted from
                // when this branch runs, not from the end of the fade.
                Handler(Looper.getMainLooper()).postDelayed(HomeCongratsTask(activity, 1), activity.closeDelay)
            }
            9 -> {
                val ca = target as CloseModalNativeAction
                // If trackClick throws, closeContainer is not reached; either failure is reported
                // to AppMonitoring instead of propagating out of run().
                try {
                    ca.activity.trackClick("web_close_button")
                    ca.activity.closeContainer()
                } catch (e: Exception) {
                    AppMonitoring.errorTracking.addCustomError(
                        Exception("Failed to execute closeContainer action in InstantActionNativeAction", e)
                    )
                }
            }
            // Codes 10 to 13 delegate to static helpers on the view classes, passing the target;
            // for code 11 the target is the ValueAnimator itself.
            10 -> { val v = target as HeaderBalanceView; HeaderBalanceView.updateBalanceLayout(v) }
            11 -> { val a = target as ValueAnimator; RollingTextView.startAnimator(a) }
            12 -> { val v = target as CarouselItemView; CarouselItemView.resizeFrontImage(v) }
            13 -> { val v = target as BankingBalanceView; BankingBalanceView.runSparkAnimation(v) }
            14 -> {
                val v = target as ClipboardComponentView
                // Throws IllegalStateException if the view has no host context at this point.
                val context = checkNotNull(v.hostContext)
                // Any exception while reading the clipboard becomes null, as do an empty clipboard
                // and a first item without text; only the first clip item is read.
                val clipboardText = runCatching {
                    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    if (manager.hasPrimaryClip()) {
                        manager.primaryClip?.getItemAt(0)?.text?.toString()
                    } else {
                        null
                    }
                }.getOrNull()
                // The view model always receives a value, possibly null, and a missing view model
                // throws IllegalStateException.
                checkNotNull(v.viewModel).fetchClipboardComponentData(clipboardText)
            }
            15 -> { val d = target as PointDialog; d.dismissAllowingStateLoss() }
            16 -> {
                val a = target as OnBoardingCallbackActivity
                // Opens PaymentActivity with onboarding_callback set to true, then finishes this
                // activity so it does not stay on the back stack.
                a.startWithExtras(Intent(a, PaymentActivity::class.java).putExtra("onboarding_callback", true), true)
                a.finish()
            }
            // Logs first, then reports a split install failure with a fixed error code to the
            // presenter.
            17 -> { MposLogger.logInfo(); (target as PrePaymentActivity).presenter.onInstallFailure(SplitInstallException(-6)) }
            // Codes 18 to 21 perform the same close on four calculator fragment types.
            18 -> { (target as MLACalculatorFragment).closeHostActivity() }
            19 -> { (target as MLCCalculatorFragment).closeHostActivity() }
            20 -> { (target as MLMCalculatorFragment).closeHostActivity() }
            21 -> { (target as MLOthersCalculatorFragment).closeHostActivity() }
            // Only requests focus on the search field and does not open the keyboard.
            22 -> { val a = target as DebinV2SearchAccountActivity; a.binding.searchAccountField.requestFocus() }
            23 -> {
                val sheet = target as TransferReasonBottomSheet
                val reasons = sheet.reasons
                // With no reasons loaded, the list and apply button are left untouched.
                if (reasons != null) {
                    // The adapter receives the currently selected reason id, so the list opens
                    // with that selection.
                    val reasonsAdapter = ReasonsAdapter(reasons, sheet.selectedReasonId, sheet.requireContext())
                    // The sheet's view binding must exist here, because the not-null assertion
                    // throws otherwise.
                    val reasonsList = sheet.viewBinding!!.reasonsList
                    reasonsList.setHasFixedSize(true)
                    // A divider decoration is added on every run, so running this branch twice on
                    // the same list would stack two decorations.
                    reasonsList.addItemDecoration(
                        MoneyDividerDecoration(reasonsList.context, MoneyoutDrawable.moneyout_divider_horizontal)
                    )
                    reasonsList.adapter = reasonsAdapter
                    val applyButton = sheet.viewBinding!!.applyButton
                    applyButton.setText(reasons.applyButtonText)
                    // The click listener receives the same adapter instance that backs the list,
                    // tying the apply action to what the user picked there.
                    applyButton.setOnClickListener(ClickActionListener(sheet, reasonsAdapter))
                }
            }
            // Scrolls the contacts list back to its first item.
            24 -> { val w = target as ContactsWidget; w.binding.contactsList.scrollToPosition(0) }
            25 -> { (target as SemoviAction).invoke() }
            26 -> {
                val activity = target as NewScannerActivity
                // Scanning is paused on every run, even when the error has already been shown.
                activity.scannerView.pauseScanning()
                val state = activity.timeoutState
                // The flag is set before dispatching, so a second timeout on the same state only
                // pauses scanning and neither dispatches nor tracks again.
                if (!state.errorShown) {
                    state.errorShown = true
                    val builder = GenericAction.Builder(state.errorAction)
                    builder.onPrimary = NewScannerRetryCallback(activity)
                    // The primary action is wired to retry on this activity, while the close
                    // callback is built with null.
                    builder.onSecondary = NewScannerCloseCallback(null)
                    ActionDispatcher.dispatch(builder.build())
                    activity.tracker().trackEvent(activity.timeoutEvent, null)
                }
            }
            27 -> {
                val activity = target as ScannerActivity
                activity.scannerView.pauseScanning()
                // Unlike code 26, the flag is set only when a bottom sheet exists, so a run with
                // no sheet leaves it false and a later run can still show the error.
                if (!activity.isErrorShown) {
                    val sheet = activity.bottomSheet
                    if (sheet != null) {
                        activity.isErrorShown = true
                        sheet.F()
                        activity.trackEvent("error")
                        // Inflated with no parent; the result line is hidden, and the image,
                        // title, description and buttons are switched to the error and retry
                        // content.
                        val content = View.inflate(activity, PrepaidLayoutIds.prepaid_scanner_bottom_sheet, null)
                        content.findViewById<TextView>(PrepaidIds.scannerResult).visibility = View.GONE
                        content.findViewById<ImageView>(PrepaidIds.scannerImageView)
                            .setImageResource(PrepaidDrawables.prepaid_scanner_error)
                        content.findViewById<TextView>(PrepaidIds.scannerTitle).text =
                            activity.getString(PrepaidStringIds.prepaid_scanner_error)
                        val description = content.findViewById<TextView>(PrepaidIds.scannerDescription)
                        description.text = activity.getString(PrepaidStringIds.prepaid_scanner_retry_title)
                        description.visibility = View.VISIBLE
                        val retryButton = content.findViewById<View>(PrepaidIds.scannerButton) as AndesButton
                        retryButton.text = activity.getString(PrepaidStringIds.prepaid_scanner_retry)
                        val errorHandler = activity.errorHandler
                        // Retry and cancel listeners share the same error handler taken from the
                        // activity.
                        retryButton.setOnClickListener(RetryScanClickListener(activity, errorHandler))
                        (content.findViewById<View>(PrepaidIds.scannerCancelButton) as AndesButton)
                            .setOnClickListener(CancelScanClickListener(activity, errorHandler))
                        // Content is set on the sheet before D() is called on it.
                        sheet.setContent(content)
                        sheet.D()
                    }
                }
            }
            28 -> {
                val listener = (target as ManualCouponFragment).couponListener
                // A fragment with no coupon listener ignores the request; otherwise a Triggered
                // event is sent to the one-tap fragment's view model.
                if (listener != null) {
                    listener.oneTapFragment.viewModel().onManualCouponEvent(ManualCouponEvent.Triggered)
                }
            }
            else -> { (target as AndesTextfield).focusAndShowKeyboard() }
        }
    }
}
