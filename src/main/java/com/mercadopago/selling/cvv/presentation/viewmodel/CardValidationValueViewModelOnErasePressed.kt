/*
 * Private suspend extension that emits CvvErasedEvent through the view model's events.
 */
package com.mercadopago.selling.cvv.presentation.viewmodel

private suspend fun CardValidationValueViewModel.onErasePressed() =
    events.emit(CvvErasedEvent)
