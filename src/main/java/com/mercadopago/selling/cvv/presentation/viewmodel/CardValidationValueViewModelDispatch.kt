/*
 * Sends the Dispatch view event on the view model's event flow from a coroutine.
 */
package com.mercadopago.selling.cvv.presentation.viewmodel

internal suspend fun CardValidationValueViewModel.emitDispatch() {
    _eventFlow.emit(CardValidationValueViewEvent.Dispatch)
}
