/*
 * Private suspend extension that emits CardValidationValueEvent through the view model's events.
 */
package com.mercadopago.selling.cvv.presentation.viewmodel

private suspend fun CardValidationValueViewModel.onComplete() =
    events.emit(CardValidationValueEvent)
