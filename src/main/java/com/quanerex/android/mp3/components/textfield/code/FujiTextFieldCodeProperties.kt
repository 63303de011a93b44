/*
 * Holds the settings for a code text field as an immutable data class: the string input plus
 * amount, size, label, helper, error, disabled and a deprecated tooltip, so equality and copy()
 * cover all of them. Defaults give SIX and LARGE with no label, helper or tooltip.
 */
package com.quanerex.android.mp3.components.textfield.code

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.textfield.FujiTextFieldInputType

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiTextFieldCodeProperties @JvmOverloads constructor(
    val inputType: FujiTextFieldInputType.StringInput,
    val amount: FujiTextFieldCodeAmount = FujiTextFieldCodeAmount.SIX,
    val size: FujiTextFieldCodeSize = FujiTextFieldCodeSize.LARGE,
    val label: String? = null,
    val helper: String? = null,
    val hasError: Boolean = false,
    val disabled: Boolean = false,
    @Deprecated("Tooltip in textfield code is no longer used since it's not supported in Andes anymore.")
    val tooltip: String? = null,
) {

    /**
     * Builds the StringInput from raw text and an optional onTextChange, then forwards every other
     * argument in order. Its String first parameter keeps it distinct from the primary
     * constructor's StringInput overloads.
     */
    constructor(
        text: String,
        onTextChange: ((String) -> Unit)? = null,
        amount: FujiTextFieldCodeAmount = FujiTextFieldCodeAmount.SIX,
        size: FujiTextFieldCodeSize = FujiTextFieldCodeSize.LARGE,
        label: String? = null,
        helper: String? = null,
        hasError: Boolean = false,
        disabled: Boolean = false,
        tooltip: String? = null,
    ) : this (
        FujiTextFieldInputType.StringInput(text, onTextChange),
        amount,
        size,
        label,
        helper,
        hasError,
        disabled,
        tooltip,
    )
}
