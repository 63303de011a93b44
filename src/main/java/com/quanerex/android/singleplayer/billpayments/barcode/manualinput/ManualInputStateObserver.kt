/*
 * Applies values emitted by the manual-input view model to the activity's views, with handlerType
 * choosing which emission one instance handles, so each observed value needs its own instance. The
 * screen-config case sets up the screen: title, menu and action buttons, the help, back, FAQ and
 * continue listeners, and one of two parallel field layouts. The counter, mask, clipboard, hint
 * and input cases write to both inputBarcode and newInputBarcode, which keeps the two layouts in
 * step whichever one was set up. Cases 0 and 2 to 7 skip null values.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput

import com.quanerex.android.mpinappupdates.core.action.LambdaDispatcher
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.EditTextMask
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.ScreenManualInputQueryParam
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.TextHint
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.storeValue
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.mercadopago.android.px.core.presentation.extensions.h

/**
 * Observer for the manual input screen; [handlerType] selects which observed value
 * this instance reacts to.
 */
class ManualInputStateObserver(
    private val activity: BarcodeManualInputActivity,
    private val handlerType: Int
) : (Any?) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(value: Any?) {
        // Types map as 0 continue-enabled flag, 1 screen config, 2 counter, 3 mask, 4 clipboard
        // text, 5 hint, 6 deep link, 7 input, 8 menu refresh, and any other value the finish flag.
        when (handlerType) {
            // A null flag leaves the button's enabled state unchanged.
            0 -> (value as Boolean?)?.also { enabled ->
                activity.buttonSendBarcode.isEnabled = enabled
            }

            // The config must not be null here, because this cast has no nullable fallback.
            1 -> (value as ScreenManualInputQueryParam).apply {
                activity.supportActionBar?.E(title)
                // A null buttonMenu keeps the menu button set earlier, while actionButton below is
                // assigned every time.
                buttonMenu?.also {
                    activity.menuButton = it
                }
                activity.actionButton = buttonInput

                // Help comes from the nested input config, while FAQ and back come from the top
                // level; each listener gets the same button object that was bound, so the view and
                // its click target match.
                val buttonHelp = input?.buttonHelp
                BarcodeManualInputActivity.bindButton(activity.buttonHelp, buttonHelp)
                activity.buttonHelp.setOnClickListener(
                    HelpButtonClickListener(buttonHelp, activity, activity.screenTracker)
                )

                activity.buttonBack.setOnClickListener(
                    DispatchingClickListener(buttonBack, activity, 6)
                )

                val buttonFaq = this.buttonFaq
                BarcodeManualInputActivity.bindButton(activity.buttonFaq, buttonFaq)
                activity.buttonFaq.setOnClickListener(
                    FaqButtonClickListener(buttonFaq, activity, activity.screenTracker)
                )

                // A null flag counts as false and selects the original layout. The two branches
                // apply h.m and h.h to the same views with their roles swapped, bind label,
                // description and the secondary button to that layout's views, and give the
                // continue listener that layout's field, so its text is the text submitted.
                if (isNewManualInput == true) {
                    activity.supportActionBar?.h()
                    h.m(activity.buttonBack)
                    h.m(activity.buttonFaq)
                    h.m(activity.linearLayout)
                    h.h(activity.textDescription)
                    h.h(activity.textLabel)
                    h.h(activity.inputBarcode)
                    BarcodeManualInputActivity.bindText(activity.newTextLabel, label)
                    BarcodeManualInputActivity.bindText(activity.newTextDescription, description)
                    val secondaryButton = buttonSecondary
                    val field = activity.newInputBarcode
                    BarcodeManualInputActivity.bindButton(activity.buttonSendBarcode, secondaryButton)
                    activity.buttonSendBarcode.setOnClickListener(
                        ContinueClickListener(activity, field, activity.screenTracker)
                    )
                    // Each field is configured by the activity before its cleared listener is
                    // attached and F0 is called.
                    field.apply {
                        activity.configureTextfield(this)
                        setOnTextClearedListener(LambdaDispatcher(activity, field, 25))
                        F0()
                    }
                } else {
                    h.h(activity.buttonBack)
                    h.h(activity.buttonFaq)
                    h.h(activity.linearLayout)
                    h.m(activity.textDescription)
                    h.m(activity.textLabel)
                    h.m(activity.inputBarcode)
                    BarcodeManualInputActivity.bindText(activity.textLabel, label)
                    BarcodeManualInputActivity.bindText(activity.textDescription, description)
                    val secondaryButton = buttonSecondary
                    val field = activity.inputBarcode
                    BarcodeManualInputActivity.bindButton(activity.buttonSendBarcode, secondaryButton)
                    activity.buttonSendBarcode.setOnClickListener(
                        ContinueClickListener(activity, field, activity.screenTracker)
                    )
                    field.apply {
                        activity.configureTextfield(this)
                        setOnTextClearedListener(LambdaDispatcher(activity, field, 25))
                        F0()
                    }
                }
                // subflow is stored after either branch, so both layouts persist the same value.
                activity.applicationContext.storeValue(
                    "subflow",
                    subflow
                )
            }

            // The chained apply only orders the second call; nothing from the first call's result
            // is used.
            2 -> (value as Int?)?.also { counter ->
                activity.inputBarcode.setCounter(counter).apply {
                    activity.newInputBarcode.setCounter(counter)
                }
            }

            // Each field gets its own BarcodeTextChangeListener bound to itself, so right-content
            // and enabled changes land on the field that was edited; the input type is set before
            // the mask.
            3 -> (value as EditTextMask?)?.let { editTextMask ->
                activity.inputBarcode.apply {
                    setInputType(editTextMask.inputType)
                    setTextFieldMask(editTextMask.mask, editTextMask.digits, BarcodeTextChangeListener(activity, this))
                }
                activity.newInputBarcode.apply {
                    setInputType(editTextMask.inputType)
                    setTextFieldMask(editTextMask.mask, editTextMask.digits, BarcodeTextChangeListener(activity, this))
                }
            }

            // Inside the nested also blocks, this is still the emitted string, so the same
            // clipboard text goes to the original field first and then to the new one.
            4 -> (value as String?)?.apply {
                activity.inputBarcode.also {
                    activity.showClipboardText(it, this)
                }.also {
                    activity.newInputBarcode.also {
                        activity.showClipboardText(it, this)
                    }
                }
            }

            // Both fields get the same state and helper text, original first; the outer apply's
            // receiver is not used by the inner block.
            5 -> (value as TextHint?)?.let { hint ->
                activity.inputBarcode.apply {
                    setState(hint.state)
                    setHelper(hint.text)
                }.apply {
                    activity.newInputBarcode.apply {
                        setState(hint.state)
                        setHelper(hint.text)
                    }
                }
            }

            // Navigation goes through the activity, and a null deep link is ignored.
            6 -> (value as String?)?.also { deeplink ->
                DeeplinkNavigator.navigate(activity, deeplink)
            }

            // The same Input configures the mask of both fields, original first.
            7 -> (value as Input?)?.also { input ->
                activity.inputBarcode.apply {
                    activity.configureInputMask(input, this)
                }
                activity.newInputBarcode.apply {
                    activity.configureInputMask(input, this)
                }
            }

            // The menu is refreshed each time this type fires, and the emitted value is not read.
            8 -> MenuUtils.refresh(activity)

            else -> (value as Boolean).also { shouldFinish ->
                if (shouldFinish) activity.finish()
            }
        }
    }

}
