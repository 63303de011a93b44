/*
 * Emits the whole typed sequence, not the single key: pressing '1' then '2' sends "1", then "12".
 */
package com.mercadopago.selling.cvv.presentation.viewmodel

internal suspend fun CardValidationValueViewModel.emitKeyPressed(key: Char) {
    pressedKeys.add(key.toString())
    _eventFlow.emit(CardValidationValueViewEvent.KeyPressed(pressedKeys.joinToString("")))
}
