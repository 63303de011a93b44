/*
 * Key event carrying the entered DNI string when submit is pressed.
 */
package com.mercadopago.selling.dni.presentation.viewmodel

internal data class OnSubmitPressed(val dni: String) : DniKeyEvent
