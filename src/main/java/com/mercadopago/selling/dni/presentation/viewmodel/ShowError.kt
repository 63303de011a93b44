/*
 * Input event carrying an error message to show, which may be null.
 */
package com.mercadopago.selling.dni.presentation.viewmodel

internal data class ShowError(val message: String?) : DniInputEvent
