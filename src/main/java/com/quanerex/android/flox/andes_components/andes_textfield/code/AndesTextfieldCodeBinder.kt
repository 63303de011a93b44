/*
 * Applies a code-textfield brick's data to an AndesTextfieldCode view and connects the view's
 * events back to Flox. The binder is a function object: invoked with null it does nothing;
 * otherwise it sets style, label, helper and state, may show the keyboard, syncs the text, then
 * installs the listeners. Both listeners send events through flox::performEvent, and text changes
 * also reach a TextfieldValueUpdater built from the builder and brick.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.code

import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.andesui.textfield.style.AndesTextfieldCodeStyle
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class AndesTextfieldCodeBinder(
    private val textfield: AndesTextfieldCode,
    private val flox: Flox,
    private val builder: AndesTextfieldCodeBrickViewBuilder,
    private val brick: FloxBrick<AndesTextfieldCodeBrickData>
) : (AndesTextfieldCodeBrickData?) -> Unit {

    override fun invoke(data: AndesTextfieldCodeBrickData?) {
        data?.let {
            setDigits(it)
            setLabelAndHelper(it)
            setState(it)
            // A missing showKeyboard counts as true, so the keyboard opens unless the data
            // explicitly says false.
            bindKeyboardVisibility(it.showKeyboard ?: true)
            it.value?.let { value -> bindText(value) }
            setCompletionListeners(it)
            // Runs after the text is bound and sets the text-change listener even when
            // data.onChange is null.
            onChange(it)
        }
    }

    private fun bindKeyboardVisibility(value: Boolean) {
        if (value) textfield.showKeyboard()
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    private fun setDigits(data: AndesTextfieldCodeBrickData) {
        data.digits?.let {
            // Any failure while parsing the digits string falls back to THREESOME instead of
            // propagating.
            val digits = try {
                AndesTextfieldCodeStyle.fromString(it)
            } catch (e: Throwable) {
                AndesTextfieldCodeStyle.THREESOME
            }
            // Assigns only when the parsed style differs from the current one.
            if (textfield.style != digits) textfield.style = digits
        }
    }

    private fun setLabelAndHelper(data: AndesTextfieldCodeBrickData) {
        data.label?.let { textfield.label = it }
        data.helper?.let { textfield.helper = it }
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    private fun setState(data: AndesTextfieldCodeBrickData) {
        data.state?.let {
            val state = try {
                // Uppercasing makes the match case-insensitive, so "idle" resolves to IDLE; names
                // that match no constant fall back to IDLE.
                AndesTextfieldCodeState.valueOf(it.uppercase())
            } catch (e: Throwable) {
                AndesTextfieldCodeState.IDLE
            }
            textfield.state = state ?: AndesTextfieldCodeState.IDLE
        }
    }

    private fun setCompletionListeners(data: AndesTextfieldCodeBrickData) {
        // No completion listener is set when onComplete is absent.
        data.onComplete?.let { textfield.setOnCompleteListener(CompleteEventListener(it, flox::performEvent)) }
    }

    private fun onChange(data: AndesTextfieldCodeBrickData) {
        textfield.setOnTextChangeListener(TextChangeListener(data.onChange, flox::performEvent, TextfieldValueUpdater(builder, brick, flox)))
    }

    private fun bindText(value: String) {
        // Skips reassigning text that is already identical.
        if (value != textfield.text) {
            textfield.text = value
        }
    }
}
