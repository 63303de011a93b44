/*
 * Reacts to observed values and field events on the card number step, with kind picking the
 * handler at construction. Kind 0 stores error messages for later BIN checks, kind 2 reacts to
 * CardNameState, and kind 3 tracks a BIN clear. Kind 1 binds StepData to the field and hands it a
 * kind 5 callback. On each text it receives, that callback queues BIN, length and Luhn validations
 * in the shared ValidationQueue, runs them, and pushes the spaced and stripped number to the view
 * model. Kind 4 sets the groupSizes that kind 5 and the default kind send along with the text, so
 * they use the last sizes kind 4 stored. Other kinds update the view model without validating.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import com.quanerex.android.cardform.presentation.helpers.CardFormHelper
import com.quanerex.android.cardform.presentation.helpers.ValidationQueue
import com.quanerex.android.cardform.presentation.model.InputFormat
import com.quanerex.android.cardform.presentation.model.StepData
import com.quanerex.android.cardform.presentation.model.Validation
import com.quanerex.android.cardform.presentation.viewmodel.CardNameState
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.model.bin.BinClearTrack
import com.quanerex.android.ccapcommons.extensions.toggleKeyboard
import java.util.ArrayList
import kotlin.text.Regex

class CardNumberInputCallback(fragment: CardNumberInputFragment, kind: Int) : (Any?) -> Unit {

    val fragment: CardNumberInputFragment
    val kind: Int

    init {
        this.kind = kind
        this.fragment = fragment
    }

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                // The cast accepts null. The stored list is later handed to BinValidation in kind
                // 5.
                this.fragment.errorMessages = value as ArrayList<*>?
            }
            1 -> {
                // A null StepData fails at the !! below. The field receives a new kind 5 callback,
                // which is the validation path further down.
                val stepData = value as StepData?
                this.fragment.getBinding().flagged.bindData(stepData!!, CardNumberInputCallback(this.fragment, 5))
            }
            2 -> {
                val state = value as CardNameState?
                if (state is CardNameState.ShowHint) {
                    this.fragment.updateHint()
                } else if (state is CardNameState.RequestFocus) {
                    val textFieldWrapper = fragment.getBinding().flagged
                    val andesTextfield = textFieldWrapper.getInput()
                    // The keyboard is skipped when the global keyboardDisabled flag is set, but
                    // accessibility focus moves either way.
                    if (!CardFormHelper.keyboardDisabled) {
                        andesTextfield.toggleKeyboard()
                    }
                    textFieldWrapper.focusForAccessibility()
                }
            }
            3 -> {
                val tracker = this.fragment.getViewModel().getTracker()
                val binClearTrack = BinClearTrack()
                (tracker as CardFormTracker).trackEvent(binClearTrack)
            }
            4 -> {
                val input = value as String
                // Each space-separated group's length becomes one entry, e.g. "4509 9535 66" gives
                // [4, 4, 2]. A trailing space adds a 0, as "4509 " gives [4, 0].
                val strings = input.split(" ")
                val list = ArrayList<Int>(strings.size)
                val strList = strings.iterator()
                while (strList.hasNext()) {
                    list.add(strList.next().length)
                }
                fragment.groupSizes = list.toIntArray()
            }
            5 -> {
                val input = value as String
                fragment.updateScanIcon()
                val viewModel = fragment.getViewModel()
                val text = fragment.getBinding().flagged.getText()
                // The checks are queued as BIN, then length, then Luhn. The length check has no
                // handlers, so a length failure only stops the run and leaves inputValid false.
                // Luhn's onSuccess runs only if BIN and length passed.
                ValidationQueue.addComponent(Validation.BinValidation(text, fragment.errorMessages), CardNumberInputAction(this.fragment, 1), CardNumberErrorCallback(viewModel, this.fragment, 0))
                ValidationQueue.addComponent(Validation.LengthValidation(text, fragment.getBinding().flagged.getMaxLength()), null, null)
                ValidationQueue.addComponent(Validation.LuhnValidation(text, viewModel.hasLuhnValidation()), CardNumberInputAction(this.fragment, 2), CardNumberErrorCallback(viewModel, this.fragment, 1))
                // Run the queued validations in order; stop at the first failure
                var isValid = true
                val components = ValidationQueue.components
                val iterator = components.iterator()
                // The shared queue is cleared on both exits, so the next text change starts from
                // an empty list rather than rerunning old components. Each onSuccess runs before
                // the following check.
                while (true) {
                    if (!iterator.hasNext()) {
                        components.clear()
                        break
                    }
                    val component = iterator.next()
                    val valid = component.validation.isValid()
                    if (valid) {
                        component.onSuccess?.invoke()
                        continue
                    }
                    component.onError?.invoke(component.validation.errorMessage())
                    components.clear()
                    isValid = valid
                    break
                }
                fragment.inputValid = isValid
                val viewModel1 = fragment.getViewModel()
                // The view model gets the text whether or not validation passed: first the spaced
                // form with group sizes, then the digits with all whitespace removed, e.g. "4509
                // 9535" becomes "45099535".
                viewModel1.updateInputData(InputFormat.PatternInput(input, fragment.groupSizes))
                viewModel1.onCardNumberChange(Regex("\\s+").replace(input, ""))
            }
            else -> {
                val str = value as String
                val viewModel2 = fragment.getViewModel()
                viewModel2.updateInputData(InputFormat.PatternInput(str, fragment.groupSizes))
                viewModel2.onCardNumberChange(Regex("\\s+").replace(str, ""))
                fragment.getBinding().flagged.clearError()
                // Here validity is only a length test on the stripped text. "4509 9" (5
                // characters) is invalid and "4509 95" (6) is valid. The error is cleared
                // regardless.
                fragment.inputValid = Regex("\\s+").replace(str, "").length >= 6
            }
        }
        return Unit
    }

}
