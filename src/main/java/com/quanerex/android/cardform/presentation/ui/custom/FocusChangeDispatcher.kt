/*
 * Routes each focus change from a view to one of many unrelated targets, picked by the integer
 * type passed at construction. Each branch casts target to the class its type expects and then
 * reacts. Amount fields play a scale animation when they gain focus. Form fields clear a touched
 * flag and move the cursor to the end of their text. Interactor and validator targets set a flag
 * when they gain focus and validate when they lose it, while the fallback branch shows or hides an
 * emoji wrapper on a calculator activity. Only the caller pairs type with target, and a mismatched
 * pair throws ClassCastException at the first focus change.
 */
package com.quanerex.android.cardform.presentation.ui.custom

import android.view.View
import android.view.animation.AnimationUtils
import com.quanerex.android.cash_rails.commons.AnimationResources
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.AmountEditText
import com.quanerex.android.cash_rails.express_seller.AnimationIds
import com.quanerex.android.instore.InStoreAnimations
import com.quanerex.android.instore.view.moneyamounteditcomponent.ui.MoneyAmountEditComponent
import com.quanerex.android.remedy.widgets.RemedyEditText
import com.quanerex.android.secureinputs.presentation.components.securitycode.SimpleSecurityCodeField
import com.quanerex.android.secureinputs.presentation.securitycode.EventSecurityCode
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount
import com.mercadopago.android.moneyout.commons.utils.hideKeyboard
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.AccountFieldValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.AutosuggestFieldController
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.FieldValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.IdentificationFieldValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.interactors.AndesAutoSuggestFieldInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.AutoSuggestFieldHandler
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.AutosuggestFormField
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.RutFieldInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.TextFieldInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.TextfieldFormField
import com.mercadopago.android.multiplayer.commons.StringResources
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractCalculatorActivity
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils

/**
 * A shared dispatcher for focus change events.
 *
 * @param target The target object that will handle the event.
 * @param type Selects how the target handles the event.
 */
class FocusChangeDispatcher(val target: Any, val type: Int) : View.OnFocusChangeListener {
    /**
     * The framework calls this both when focus is gained and when it is lost, and hasFocus tells
     * which; many branches act on only one of the two. view may be null, and only type 6 passes it
     * on.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {

            // Type 0 clears touched before invoking onTouched, so the callback runs once and then
            // not again until touched is set elsewhere.
            0 -> {
                // This bare cast smart-casts target for the rest of the branch; a target of any
                // other class throws here.
                target as InputFormTextField

                if (target.touched) {
                    target.touched = false
                    target.onTouched.invoke()
                }

                // Always place the cursor at the end when the field is selected
                if (hasFocus) {
                    // Setting the selection to the text length puts the caret after the last
                    // character; for text "1234" the selection becomes 4.
                    target.binding.input.setSelection(target.getText().length)
                }
            }

            // Types 1, 2, 3, 5 and 17 follow one pattern on different AmountEditText classes. Each
            // loads its own scale animation resource and runs it on amountLine only when focus is
            // gained.
            1 -> {
                target as AmountEditText

                if (hasFocus) {
                    // The animation is loaded again from the target's context on each focus gain
                    // instead of being kept between calls.
                    val animation =
                        AnimationUtils.loadAnimation(target.context, AnimationResources.cash_rails_commons_amount_scale)
                    target.binding.amountLine.startAnimation(animation)
                }
            }

            2 -> {
                target as com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.AmountEditText

                if (hasFocus) {
                    val animation =
                        AnimationUtils.loadAnimation(target.context,
                            AnimationIds.cash_rails_commons_amount_scale)
                    target.binding.amountLine.startAnimation(animation)
                }
            }

            3 -> {
                target as com.quanerex.android.cashout.common.components.amountEdit.AmountEditText

                if (hasFocus) {
                    val animation = AnimationUtils.loadAnimation(target.context, com.quanerex.android.cashout.cashout.AnimResources.cashout_amount_scale)
                    target.binding.amountLine.startAnimation(animation)
                }
            }

            // Type 4 treats target as a function with no arguments and calls it on each focus
            // gain; losing focus does nothing.
            4 -> {
                if (hasFocus) {
                    (target as () -> Unit).invoke()
                }
            }

            5 -> {
                target as com.quanerex.android.dami_ui_components.amount_edit.AmountEditText

                if (hasFocus) {
                    val animation = AnimationUtils.loadAnimation(target.context, com.quanerex.android.dami_ui_components.ui_components.AnimRes.dami_ui_components_amount_scale)
                    target.binding.amountLine.startAnimation(animation)
                }
            }

            // Type 6 forwards the possibly null view to a click listener, so gaining focus acts
            // like a click on that view.
            6 -> {
                if (hasFocus) {
                    (target as View.OnClickListener).onClick(view)
                }
            }

            // Type 7 passes both gain and loss to the search view, which sets its border for
            // either state.
            7 -> {
                target as com.quanerex.android.discounts.payers.vsp.ui.search.bar.CustomSearchView
                target.setBorderOnFocusChanged(hasFocus)
            }

            // Types 8 and 9 animate the whole target view rather than an amountLine child, and
            // both use the same calculator scale animation.
            8 -> {
                target as com.quanerex.android.instore.amountselection.ui.manual.widget.AmountEditText

                if (hasFocus) {
                    target.startAnimation(
                        AnimationUtils.loadAnimation(target.context, InStoreAnimations.instore_calculator_amount_scale)
                    )
                }
            }

            9 -> {
                target as MoneyAmountEditComponent

                if (hasFocus) {
                    target.startAnimation(
                        AnimationUtils.loadAnimation(target.context, InStoreAnimations.instore_calculator_amount_scale)
                    )
                }
            }

            // Type 10 reads focus from the target itself rather than from the hasFocus argument.
            10 -> {
                target as RemedyEditText
                if (target.hasFocus()) {
                    with(target) {
                        val maskedText = this.maskedText
                        // If the masked text is already inputLength long, the caret goes one past
                        // the raw position of its last character. Otherwise it goes to the next
                        // valid index at or after the raw position of the next character. For
                        // example, with 3 characters typed and inputLength 5, the caret goes to
                        // nextValidIndex(rawPositions[3]).
                        val cursorPosition =
                            if (maskedText.length == inputLength) this.rawPositions[maskedText.length - 1] + 1
                            else this.nextValidIndex(this.rawPositions[maskedText.length])
                        setSelection(cursorPosition)
                    }
                }
            }

            // Types 11 to 15 share one shape: a set touched flag is cleared, and then, on focus
            // gain, the cursor is placed according to the trimmed length of the text.
            11 -> {
                target as com.quanerex.android.secureinputs.presentation.components.expirationdate.ExpirationDateField

                if (target.touched) {
                    target.touched = false
                    if (target.inputEvent != null) {
                        throw ClassCastException()
                    }
                }

                // Always place the cursor at the end when the field is selected
                if (hasFocus) {
                    // Whitespace at either end is not counted, so for text "12/2 " the caret lands
                    // at 4, before the trailing space.
                    target.binding.flagged.setSelection(target.binding.flagged.text.toString().trim().length)
                }
            }

            12 -> {
                // Types 12 and 14 reach their text through textField.input, while types 11, 13 and
                // 15 use binding.flagged.
                target as com.quanerex.android.secureinputs.presentation.components.expirationdate.ExpirationDateComponent

                if (target.touched) {
                    target.touched = false
                    if (target.inputEvent != null) {
                        throw ClassCastException()
                    }
                }

                // Always place the cursor at the end when the field is selected
                if (hasFocus) {
                    target.textField.input
                        .setSelection(target.textField.input.text.toString().trim().length)
                }
            }

            13 -> {
                target as com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeField

                if (target.touched) {
                    target.touched = false
                    if (target.inputEvent != null) {
                        throw ClassCastException()
                    }
                }

                // Always place the cursor at the end when the field is selected
                if (hasFocus) {
                    target.binding.flagged.setSelection(target.binding.flagged.text.toString().trim().length)
                }
            }

            14 -> {
                target as SimpleSecurityCodeField

                if (target.touched) {
                    target.touched = false
                    if (target.inputEvent != null) {
                        throw ClassCastException()
                    }
                }

                // Always place the cursor at the end when the field is selected
                if (hasFocus) {
                    target.textField.input
                        .setSelection(target.textField.input.text.toString().trim().length)
                }
            }

            15 -> {
                target as com.quanerex.android.secureinputs.presentation.expirationdate.ExpirationDateField

                if (target.touched) {
                    target.touched = false
                    if (target.inputEvent != null) {
                        throw ClassCastException()
                    }
                }

                // Always place the cursor at the end when the field is selected
                if (hasFocus) {
                    target.binding.flagged.setSelection(target.binding.flagged.text.toString().trim().length)
                }
            }

            // Type 16 takes the same SecurityCodeField class as type 13. After clearing touched it
            // sends EventSecurityCode.Empty to inputEvent, and it skips that send when inputEvent
            // is null.
            16 -> {
                target as com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeField

                if (target.touched) {
                    target.touched = false
                    target.inputEvent?.onEvent(EventSecurityCode.Empty)
                }

                // Always place the cursor at the end when the field is selected
                if (hasFocus) {
                    target.binding.flagged.setSelection(target.binding.flagged.text.toString().trim().length)
                }
            }

            17 -> {
                target as com.mercadopago.android.digital_accounts_components.amount_edit.AmountEditText

                if (hasFocus) {
                    val animation = AnimationUtils.loadAnimation(target.context, com.mercadopago.android.digital_accounts_components.AnimResources.da_components_amount_scale)
                    target.binding.amountLine.startAnimation(animation)
                }
            }

            // Type 18 only shows the keyboard on focus gain; nothing happens on loss.
            18 -> {
                if (hasFocus) {
                    (target as MoneyOutAmount).showKeyboard()
                }
            }

            // Types 19 to 22 hand both gain and loss to an onFocusChanged function reached through
            // the target's class name, passing the target back in as its first argument.
            19 -> {
                AccountFieldValidator.onFocusChanged(target as AccountFieldValidator, hasFocus)
            }

            20 -> {
                AutosuggestFieldController.onFocusChanged(target as AutosuggestFieldController, hasFocus)
            }

            21 -> {
                FieldValidator.onFocusChanged(target as FieldValidator, hasFocus)
            }

            22 -> {
                IdentificationFieldValidator.onFocusChanged(target as IdentificationFieldValidator, hasFocus)
            }

            // Type 23 acts only when focus is lost, by calling onValidationChange.
            23 -> {
                target as AndesAutoSuggestFieldInteractor
                if (!hasFocus) {
                    target.onValidationChange()
                }
            }

            // Types 24 to 28 use one two-phase rule: gaining focus sets a flag on the target, and
            // losing focus calls validate. Types 24, 27 and 28 then also hide the keyboard for the
            // target's text field inside its activity.
            24 -> {
                target as RutFieldInteractor
                if (hasFocus) {
                    target.validateOnFocusLost = true
                } else {
                    target.validate()
                    // Validation runs before the keyboard is hidden, so it sees the field while
                    // the keyboard is still up.
                    hideKeyboard(target.textfield, target.activity)
                }
            }

            // Type 25 sets validateOnSelect when focus is gained, and type 26 sets autoValidate.
            // Neither of them hides the keyboard after validating.
            25 -> {
                target as AutoSuggestFieldHandler
                if (hasFocus) {
                    target.validateOnSelect = true
                } else {
                    target.validate()
                }
            }

            26 -> {
                target as AutosuggestFormField
                if (hasFocus) {
                    target.autoValidate = true
                } else {
                    target.validate()
                }
            }

            27 -> {
                target as TextFieldInteractor
                if (hasFocus) {
                    target.focusGained = true
                } else {
                    target.validate()
                    hideKeyboard(target.textField, target.activity)
                }
            }

            28 -> {
                target as TextfieldFormField
                if (hasFocus) {
                    target.hasBeenFocused = true
                } else {
                    target.validate()
                    hideKeyboard(target.textField, target.activity)
                }
            }

            else -> {
                // Every type outside 0 to 28, including negative values, falls through to here and
                // must be paired with an AbstractCalculatorActivity.
                target as AbstractCalculatorActivity

                if (hasFocus) {
                    // Gaining focus shows the emoji wrapper and announces the accessibility string
                    // through it; losing focus only hides the wrapper.
                    ViewUtils.show(target.binding.wrapperEmojis)
                    target.binding.wrapperEmojis.announceForAccessibility(
                        target.getStringResource(StringResources.multiplayer_commons_accessibility_emoji),
                    )
                } else {
                    ViewUtils.hide(target.binding.wrapperEmojis)
                }

                // This runs on both gain and loss, passing the current input text and the focus
                // state. When helper is null, no reason state is updated.
                target.helper?.updateReasonState(target.binding.input.text.toString(), hasFocus)
            }
        }
    }
}
