/*
 * Holds the complete DNI input screen state: the optional keyboard listener with its enabled flag
 * and height, toolbar parameters, the current value, text field state and enable flags.
 */
package com.mercadopago.selling.dni.presentation.viewmodel

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.point_ui.components.keyboard.KeyboardListener
import com.mercadopago.selling.dni.presentation.DocumentToolbarParameters

internal data class SuccessState(
    val keyboardWatcher: KeyboardListener?,
    val keyboardIsEnable: Boolean,
    val keyboardHeight: Int,
    val toolbarParameters: DocumentToolbarParameters,
    val dniValue: String,
    val stateTextFieldInput: AndesTextfieldState,
    val inputIsEnable: Boolean,
    val mainActionEnabled: Boolean
) : DniState {

    /**
     * Prints "Success" in place of the class name and lists fields in constructor order, while
     * equals and hashCode stay generated.
     */
    override fun toString(): String =
        "Success(keyboardWatcher=$keyboardWatcher, keyboardIsEnable=$keyboardIsEnable, " +
            "keyboardHeight=$keyboardHeight, toolbarParameters=$toolbarParameters, dniValue=$dniValue, " +
            "stateTextFieldInput=$stateTextFieldInput, inputIsEnable=$inputIsEnable, " +
            "mainActionEnabled=$mainActionEnabled)"
}
