/*
 * Applies callbacks to an AbstractCalculatorActivity, using the id given at construction to pick
 * how the two untyped arguments are read. With id 0 they are a RunOnce and a CalculatorAction, and
 * the matching branch updates the calculator screen. With any other id they are a validity flag
 * and an optional Cap, and the cap warning area is updated. Branches share state through the
 * activity: infoMessage written by SetupScreenInfo is restored by showCaps when no cap applies,
 * and users and helper set by SetupEmojis drive the emoji countdown. The casts are unchecked, so
 * arguments that do not match the id throw ClassCastException.
 */
package com.mercadopago.android.multiplayer.commons.entities.calculator.view

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Cap
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.CalculatorAction
import com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter.EmojisAdapter
import com.mercadopago.android.multiplayer.commons.extensions.addTextWatcher
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.utils.AmountFieldHelper
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.multiplayer.commons.utils.TextFormatter
import com.mercadopago.android.multiplayer.commons.utils.UiUtils
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import java.util.Timer

class CalculatorEventConsumer(
    val activity: AbstractCalculatorActivity,
    val id: Int
) : Function2<Any?, Any?, Unit> {

    // id 0 consumes calculator actions; any other id applies the result of a cap check
    override fun invoke(first: Any?, second: Any?) {
        when (id) {
            0 -> accept(first as RunOnce, second as CalculatorAction)
            else -> showCaps(first as Boolean, second as Cap?)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun accept(flag: RunOnce, event: CalculatorAction) {
        when (event) {
            is CalculatorAction.NoAction -> {
                // In the transfer assistant flow, NoAction skips showing content and continues at
                // once, hiding the keyboard before the click.
                if (activity.origin == "transfer_assistant") {
                    // we close the keyboard
                    UiUtils.hideKeyboard(activity)
                    // and click continue
                    activity.binding.continueButton.callOnClick()
                } else {
                    activity.showContent()
                }
            }
            is CalculatorAction.SetupScreenInfo -> {
                val screenText = event.screenText
                // Kept on the activity so showCaps can restore it after a cap warning goes away; a
                // null howAmount is stored as an empty string.
                activity.infoMessage = screenText.howAmount ?: ""
                activity.binding.txtInfoMessage.run {
                    // The view is shown first, and setTextOrGone then sets its final state from
                    // the message.
                    ViewUtils.showView(this)
                    text = activity.infoMessage
                    ViewUtils.setTextOrGone(activity.infoMessage, this)
                }
                activity.binding.continueButton.text = screenText.continueLabel
                activity.binding.calculatorReasonLabel.text = screenText.reasonTitle
                // The toolbar title is set only outside the transfer assistant flow, matching the
                // NoAction branch.
                if (activity.origin != "transfer_assistant") {
                    activity.setupToolbar(screenText.title ?: "")
                }
            }
            is CalculatorAction.ShowAmbiguousUser -> {
                activity.updateAvatarsVisibility()
                activity.binding.ambiguousUserText.run {
                    // The message and the help label are joined into one HTML string with a
                    // separate font color for each, and the rendered text is reused as the content
                    // description.
                    text = Html.fromHtml(String.format(
                        "<font color=#cc000000>%s</font> <font color=#009ee3>%s</font>",
                        event.message,
                        event.helpLabel
                    ))
                    contentDescription = text
                }
            }
            is CalculatorAction.ShowAmbiguousDialog -> activity.showAmbiguousUserModal(event.modal)
            is CalculatorAction.ShowContactMessage -> {
                activity.updateAvatarsVisibility()
                activity.binding.ambiguousUserText.text = TextFormatter.applyStyleTags(
                    event.message.nameLabel ?: "",
                    defaultColor = AndesColorUtils.getColorFromAttr(
                        activity,
                        b.andesColorFillAccent
                    )
                )

                // Hands the avatar container and the message's deeplink to the activity.
                activity.onCalculatorViewReady(activity.binding.ambiguousAvatarContainer, event.message.deeplink)
            }
            is CalculatorAction.ContinueButtonEnable -> activity.setSubmitEnabled(event.enabled)
            is CalculatorAction.ReasonContainer -> {
                val container = activity.binding.reasonContainer
                if (event.hideContainer) ViewUtils.hideView(container)
                else ViewUtils.showView(container)
            }
            is CalculatorAction.SetupAmountFieldCaps -> {
                // The same caps feed both the reason counter watcher and the amount change
                // listener.
                val caps = event.caps
                activity.binding.calculatorReason.run {
                    // setup words counter
                    addTextWatcher { activity.setupCounter(activity, caps) }
                    // setup drawableEnd visibility
                    setOnFocusChangeListener { _, _ -> activity.clearClickableIconVisibility() }
                    // hide clear icon
                    setOnTextClearedListener { editText ->
                        activity.clearIconVisibility(editText)
                    }
                    // The reason field is enabled only after its listeners are attached.
                    isEnabled = true
                }
                ViewUtils.showView(activity.binding.calculatorReasonLabel)

                activity.binding.abstractCalculatorAmountEditText.setOnTextChangedListener(
                    AmountChangedListener(event.caps, activity)
                )
            }
            is CalculatorAction.SetupEmojis -> {
                // Kept on the activity because the countdown below and the emoji adapter both read
                // this list.
                activity.users = event.emojis

                activity.helper = ReasonFieldView(
                    preview = activity.binding.previewEmoji,
                    textField = activity.binding.calculatorReason,
                )
                // The countdown runs only when the reason is blank; a null text fails the check,
                // so it takes the else branch, which clears the left content and hides the
                // preview.
                if (activity.binding.calculatorReason.text?.isBlank() == true) {
                    activity.helper?.startEmojiCountdown(activity.users, activity::focusOnReason)
                } else {
                    activity.helper?.apply {
                        textField.setLeftContent(null)
                        preview.visibility = View.GONE
                    }
                }

                activity.binding.emojiList.run {
                    layoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                    // The emojis are added after the adapter is attached, so notifyDataSetChanged
                    // is needed to show them.
                    val obj = EmojisAdapter()
                    adapter = obj
                    obj.emojis.addAll(activity.users)
                    obj.notifyDataSetChanged()

                    // The activity receives emoji selections from the list.
                    obj.listener = activity
                }
            }
            is CalculatorAction.SetupCurrencyInfo -> {
                val currency = event.currency
                val siteId = SiteUtils.getSiteId()
                AmountFieldHelper.configureAmountField(activity.binding.abstractCalculatorAmountEditText, currency, siteId)
                // An amount from the intent extras prefills the field and is sent to the view
                // model together with the reason extra, or an empty string if that is missing; a
                // null or blank amount skips both, which is why amount!! cannot be null here.
                val amount = activity.intent?.extras?.getString("amount")
                if (amount.isNullOrBlank().not()) {
                    activity.binding.abstractCalculatorAmountEditText.value = amount
                    activity.viewModel.onInputData(
                        amountInput = amount!!,
                        reasonInput = activity.intent?.extras?.getString("reason") ?: ""
                    )
                }
            }
            is CalculatorAction.StartCheckout -> {
                // The checkout deeplink is only stored; nothing is launched here.
                activity.inputData = event.checkoutDeeplink
            }
        }
    }

    /**
     * The validation result is always passed on first. A null cap restores the info message and
     * hides the caps container; otherwise the cap's warning takes the info slot and its error is
     * shown in the caps container.
     */
    private fun showCaps(isValid: Boolean, cap: Cap?) {
        activity.onAmountValidated(isValid)
        if (cap == null) {
            activity.binding.txtInfoMessage.text = activity.infoMessage
            ViewUtils.setTextOrGone(activity.infoMessage, activity.binding.txtInfoMessage)
            ViewUtils.hideView(activity.binding.containerCaps)
        } else {
            activity.binding.txtInfoMessage.text = cap.warningMessage
            ViewUtils.setTextOrGone(cap.warningMessage ?: "", activity.binding.txtInfoMessage)
            ViewUtils.showView(activity.binding.containerCaps)
            activity.binding.txtCapErrorMessage.text = cap.errorMessage
            ViewUtils.setTextOrGone(cap.errorMessage ?: "", activity.binding.txtCapErrorMessage)
            activity.binding.imgCapErrorMessage.loadImageFromOdr("discount_payers_info_red")
            // A new timer is created only when the activity holds none, so repeated cap results do
            // not stack tasks; the task runs once after 5000 ms.
            if (activity.timer == null) {
                val timer = Timer()
                activity.timer = timer
                timer.schedule(CapMessageTimerTask(activity, cap), 5000L)
            }
        }
    }
}
