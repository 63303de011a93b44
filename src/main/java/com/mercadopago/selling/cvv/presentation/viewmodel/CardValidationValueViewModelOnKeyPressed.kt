/*
 * Appends each pressed key to enteredDigits, then emits all digits so far as one text event.
 */
package com.mercadopago.selling.cvv.presentation.viewmodel

private suspend fun CardValidationValueViewModel.onKeyPressed(key: Char) {
    enteredDigits.add(key.toString())
    // No separator is used, so keys '1' then '2' emit "12".
    events.emit(CardValidationValueTextEvent(enteredDigits.joinToString("")))
}
