/*
 * Result that carries a plain state id string for the next payment step.
 */
package com.mercadopago.selling.payment.presentation.domain.usecases

data class OutputState(val state: String) : PaymentUseCase
