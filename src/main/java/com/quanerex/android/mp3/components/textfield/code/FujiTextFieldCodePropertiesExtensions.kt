/*
 * Maps the Fuji code-field amount and size options onto their Andes text field counterparts.
 */
package com.quanerex.android.mp3.components.textfield.code

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.textfield.AndesTextFieldCodeAmount
import com.quanerex.android.andes.components.textfield.AndesTextFieldSize

fun FujiTextFieldCodeAmount.mapToAndesAmount(): AndesTextFieldCodeAmount {
    return when (this) {
        // Each amount becomes a spacing value, from small for three to large for six; with no else
        // branch, any new amount needs its own branch here.
        FujiTextFieldCodeAmount.THREE -> AndesTextFieldCodeAmount.SPACING_SMALL
        FujiTextFieldCodeAmount.FOUR -> AndesTextFieldCodeAmount.SPACING_MEDIUM
        FujiTextFieldCodeAmount.SIX -> AndesTextFieldCodeAmount.SPACING_LARGE
    }
}

/**
 * Being composable, this size mapping can only be called from composable code.
 */
@Composable
fun FujiTextFieldCodeSize.mapToAndesSize(): AndesTextFieldSize {
    return when (this) {
        FujiTextFieldCodeSize.LARGE -> AndesTextFieldSize.large()
        FujiTextFieldCodeSize.SMALL -> AndesTextFieldSize.small()
    }
}
