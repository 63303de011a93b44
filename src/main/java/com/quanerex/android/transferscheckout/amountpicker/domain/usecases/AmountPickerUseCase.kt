/*
 * Groups the two amount picker use cases into one value, each created by default unless passed in.
 */
package com.quanerex.android.transferscheckout.amountpicker.domain.usecases

internal data class AmountPickerUseCase(
    val getAmountPickerUseCase: GetAmountPickerUseCase = GetAmountPickerUseCase(),
    val getAmountScreenBuilderUseCase: GetAmountScreenBuilderUseCase = GetAmountScreenBuilderUseCase()
) {
}
