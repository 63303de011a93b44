/*
 * Drives the unified calculator activity's views from view-model output, with the branch index
 * picking one of two behaviours. Branch 0 takes a submit flag and an optional Cap. It forwards the
 * flag to submitInputData, then either shows the plain amount info or shows the cap messages and
 * schedules one delayed task on the activity's timer. Any other branch takes a RunOnce and a
 * CalculatorAction and applies that action, wiring further callbacks such as
 * CalculatorEventHandler, UnifiedCalculatorActionHandler and FocusChangeListener into the
 * activity's binding. State is shared through the activity: timer, users, reason and
 * amountChangeListener are written here and read by those callbacks.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Cap
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.AbstractCalculatorViewModel
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.CalculatorAction
import com.mercadopago.android.multiplayer.commons.extensions.addTextWatcher
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.utils.AmountFieldHelper
import com.mercadopago.android.multiplayer.commons.utils.CurrencyFormatter2
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.HideAmount
import com.mercadopago.android.multiplayer.dollarmep.entities.calculator.view.DollarMepCalculatorActivity
import java.util.Timer

class CalculatorStateObserver(
    val activity: AbstractUnifiedCalculatorActivity<*>,
    val branch: Int) : Function2<Any?, Any?, Any> {

    /**
     * Branch 0 expects (Boolean, Cap?), and every other value expects (RunOnce, CalculatorAction);
     * a mismatched argument fails at the cast.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        val activity = this.activity
        when (branch) {
            0 -> {
                val submitEnabled = first as Boolean
                val cap = second as Cap?
                activity.submitInputData(submitEnabled)
                // A null cap shows the amount info container and hides both the caps container and
                // the warning text.
                if (cap == null) {
                val amountInfoContainer = activity.getBinding().containerAmountInfo
                ViewUtils.show(amountInfoContainer)
                val capsContainer = activity.getBinding().containerCaps
                ViewUtils.hide(capsContainer)
                val capWarningView = activity.getBinding().txtCapWarningMessage
                ViewUtils.hide(capWarningView)
                } else {
                // Warning and error messages each go through setTextOrHide on their own view; the
                // error text is then announced after passing through stripCurrencySymbol.
                val capWarningView = activity.getBinding().txtCapWarningMessage
                setTextOrHide(cap.warningMessage, capWarningView)
                val capErrorView = activity.getBinding().txtCapErrorMessage
                setTextOrHide(cap.errorMessage, capErrorView)
                val errorView = activity.getBinding().txtCapErrorMessage
                val formatter = CurrencyFormatter2
                val errorMessage = cap.errorMessage
                val strippedAmount = formatter.stripCurrencySymbol(errorMessage)
                errorView.announceForAccessibility(strippedAmount)
                val capErrorImage = activity.getBinding().imgCapErrorMessage
                loadImageFromOdr(capErrorImage, "discount_payers_info_red")
                // This is the inverse of the null-cap path: the caps container is shown and the
                // amount info container is hidden.
                val capsContainer = activity.getBinding().containerCaps
                ViewUtils.show(capsContainer)
                val amountInfoContainer = activity.getBinding().containerAmountInfo
                ViewUtils.hide(amountInfoContainer)
                // A timer is created only while activity.timer is null. Later caps arriving while
                // it is set schedule nothing, so the task keeps the cap from the call that created
                // the timer. The delay of 5000 ms is passed as a Long, and java.util.Timer runs
                // the task on its own background thread rather than the UI thread.
                if (activity.timer == null) {
                    val delay = 5000
                    val timer = Timer()
                    activity.timer = timer
                    val task = UnifiedCalculatorDelayedTask(activity, cap)
                    timer.schedule(task, delay.toLong())
                }
                Unit
                }
                return Unit
            }
            else -> {
                val consumer = first as RunOnce
                val action = second as CalculatorAction
                // Each CalculatorAction subtype has its own case, and StartCheckout does nothing
                // here. An unlisted subtype throws NoWhenBranchMatchedException.
                when {
                    action is CalculatorAction.ContinueButtonEnable -> {
                        activity.setSubmitEnabled((action as CalculatorAction.ContinueButtonEnable).enabled)
                    }
                    action is CalculatorAction.SetupEmojis -> {
                        // The emojis are stored as activity.users before the ReasonFieldView is
                        // built. That field becomes amountChangeListener, which
                        // CalculatorEventHandler branch 1 and FocusChangeListener branch 0 later
                        // call. Its countdown receives those users, with
                        // UnifiedCalculatorActionHandler branch 1 as callback, and the emoji list
                        // is set up afterwards.
                        activity.users = (action as CalculatorAction.SetupEmojis).emojis
                        val emoji = activity.getBinding().previewEmoji
                        val reason = activity.getBinding().calculatorReason
                        val reasonField = ReasonFieldView(emoji, reason)
                        activity.amountChangeListener = reasonField
                        val users = activity.users
                        val consumer = UnifiedCalculatorActionHandler(activity, 1)
                        reasonField.startEmojiCountdown(users, consumer)
                        activity.setupEmojiList()
                    }
                    action is CalculatorAction.SetupCurrencyInfo -> {
                        val currency = (action as CalculatorAction.SetupCurrencyInfo).currency
                        // The amount field is configured with the action's currency and the site
                        // id read from SiteUtils at this moment.
                        val siteId = SiteUtils.getSiteId()
                        val helper = AmountFieldHelper
                        val amountEditText = activity.getBinding().amountEditText
                        helper.configureAmountField(amountEditText, currency, siteId)
                    }
                    action is CalculatorAction.SetupScreenInfo -> {
                        val screen = (action as CalculatorAction.SetupScreenInfo).screenText
                        val howAmount = screen.howAmount
                        // A null howAmount becomes an empty string, which is both shown through
                        // setTextOrHide and announced after stripping the currency symbol.
                        var infoMessage = howAmount.orEmpty()
                        val reasons = screen.reasons
                        // The first reason becomes the activity's default reason; it is null when
                        // the reasons list is null or empty.
                        activity.reason = reasons?.getOrNull(0)
                        val txtTitle = activity.getBinding().txtTitle
                        setTextOrHide(screen.title, txtTitle)
                        val container = activity.getBinding().containerAmountInfo
                        ViewUtils.show(container)
                        val txtMessage = activity.getBinding().txtInfoMessage
                        setTextOrHide(infoMessage, txtMessage)
                        val formatter = CurrencyFormatter2
                        val strippedAmount = formatter.stripCurrencySymbol(infoMessage)
                        val hideAmountInfo = activity.getBinding().txtInfoMessage
                        hideAmountInfo.announceForAccessibility(strippedAmount)
                        val button = activity.getBinding().continueButton
                        val key = screen.continueLabel
                        button.text = key
                        val reasonLabel = activity.getBinding().calculatorReasonLabel
                        val label = screen.reasonTitle
                        reasonLabel.text = label
                        val hideAmount = screen.hideAmount
                        // The hide-amount toggle is configured only when the screen defines
                        // hideAmount. Its callback is CalculatorEventHandler branch 2, which
                        // announces the toggle and forwards its state.
                        if (hideAmount != null) {
                            val balanceLabel = hideAmount.balanceLabel
                            val showIcon = hideAmount.showIcon
                            val hideText = hideAmount.hideText
                            val hideIcon = hideAmount.hideIcon
                            val infoMessageView = activity.getBinding().txtInfoMessage
                            val amountInfoView = activity.getBinding().containerAmountInfo
                            val hideAmount = HideAmount(balanceLabel, showIcon, hideText, hideIcon, infoMessageView, amountInfoView)
                            val consumer = CalculatorEventHandler(activity, 2)
                            activity.getBinding().hideAmountView.set(hideAmount, consumer)
                        }
                        // Collector info is requested for the first view-model user, which is null
                        // if there are none, with a flag set when the activity is a
                        // DollarMepCalculatorActivity. CalculatorEventHandler branch 3 receives
                        // the result and puts it into collectorInfoView, and
                        // UnifiedCalculatorActionHandler branch 2 is passed as the second handler.
                        // A view model of another type fails at the cast.
                        val model = activity.viewModel as AbstractCalculatorViewModel
                        var users = (activity.viewModel as AbstractCalculatorViewModel).users
                        val targetUser = users?.getOrNull(0)
                        val isDollar = activity is DollarMepCalculatorActivity
                        val callback = CalculatorEventHandler(activity, 3)
                        model.getCollectorInfo(targetUser, isDollar, callback, UnifiedCalculatorActionHandler(activity, 2))
                        // The dropdown setup receives the screen's reasons, a DispatchingLambda
                        // over the activity and screen, and UnifiedCalculatorActionHandler branch
                        // 0.
                        val reasonsModel = activity.viewModel as AbstractCalculatorViewModel
                        val dropdownReasons = screen.reasons
                        val reasonObserverHandler = UnifiedCalculatorActionHandler(activity, 0)
                        reasonsModel.reasonsDropdownSetup(dropdownReasons, DispatchingLambda(activity, screen, 28), reasonObserverHandler)
                    }
                    action is CalculatorAction.ShowAmbiguousDialog -> {
                        val amountInfoView = (action as CalculatorAction.ShowAmbiguousDialog).modal
                        // The modal carried by the action is handed straight to onAmbiguousUser.
                        activity.onAmbiguousUser(amountInfoView)
                    }
                    action is CalculatorAction.ShowAmbiguousUser -> {
                        val txtTitle = activity.getBinding().txtTitle
                        ViewUtils.hide(txtTitle)
                    }
                    action is CalculatorAction.ShowContactMessage -> {
                        val items = (action as CalculatorAction.ShowContactMessage).message
                        // The title changes only when the intent holds a first user with a
                        // non-null fullName; otherwise this action leaves the title untouched.
                        val users = activity.getUsersFromIntent()
                        val _item = users?.getOrNull(0)
                        if (_item != null) {
                            val userName = _item.fullName
                            if (userName != null) {
                                val nameLabel = items.nameLabel
                                // itemMessage stays empty when nameLabel is null, and the title is
                                // then given an empty string.
                                var itemMessage = ""
                                if (nameLabel != null) {
                                    val regex = "\\{nombre en MP\\}"
                                    val replaced = "${regex}${nameLabel}${userName}"
                                    val notNullReplaced = replaced
                                    if (notNullReplaced != null) {
                                        itemMessage = notNullReplaced
                                    }
                                }
                                val txtTitle = activity.getBinding().txtTitle
                                val oldValue = "\\n"
                                // Each literal backslash-n pair in the message becomes a real
                                // newline before display. The content description is the send-to
                                // accessibility text followed directly by the user's name, with no
                                // separator added here.
                                val titleText = itemMessage.replace(oldValue, "\n")
                                setTextOrHide(titleText, txtTitle)
                                val description = activity.getText3(StringResources.multiplayer_commons_accessibility_send_to)
                                val contentDescription = description + userName
                                activity.getBinding().txtTitle.contentDescription = contentDescription
                            }
                        }
                    }
                    // Even with no action to apply, the emoji list is still set up and the content
                    // is shown.
                    action is CalculatorAction.NoAction -> {
                        activity.setupEmojiList()
                        activity.showContent()

                    }
                    action is CalculatorAction.ReasonContainer -> {
                        // hideContainer maps directly onto the reason container's visibility: true
                        // hides it, false shows it.
                        var hideContainer = (action as CalculatorAction.ReasonContainer).hideContainer
                        val reasonContainer = activity.getBinding().reasonContainer
                        if (hideContainer) {
                            ViewUtils.hide(reasonContainer)
                        } else {
                            ViewUtils.show(reasonContainer)
                        }
                    }
                    // The reason field is wired first. It gets a DispatchingLambda text watcher
                    // built from the caps, FocusChangeListener branch 0 for the emoji strip,
                    // CalculatorEventHandler branch 1 for clearing, and an accessibility delegate.
                    // The field is then enabled and its label shown.
                    action is CalculatorAction.SetupAmountFieldCaps -> {
                        val items = (action as CalculatorAction.SetupAmountFieldCaps)
                        val caps = items.caps
                        val reason = activity.getBinding().calculatorReason
                        val textWatcher = DispatchingLambda(caps, activity, 29)
                        reason.addTextWatcher(textWatcher)
                        val focusChangeListener = FocusChangeListener(activity, 0)
                        reason.onFocusChangeListener = focusChangeListener
                        val clearTextListener = CalculatorEventHandler(activity, 1)
                        reason.setOnTextClearedListener(clearTextListener)
                        val accessibilityDelegate = TextfieldAccessibilityDelegate(activity)
                        reason.accessibilityDelegate = accessibilityDelegate
                        reason.isEnabled = true
                        val inputLabel = activity.getBinding().calculatorReasonLabel
                        ViewUtils.show(inputLabel)
                        // Text changes in the amount field go to UnifiedCalculatorAmountListener,
                        // built with the same caps and the activity.
                        val inputField = activity.getBinding().amountEditText
                        val amountCaps = items.caps
                        val amountChangeListener = UnifiedCalculatorAmountListener(amountCaps, activity)
                        inputField.setOnTextChangedListener(amountChangeListener)
                    }
                    action is CalculatorAction.StartCheckout -> {
                        // does nothing
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
