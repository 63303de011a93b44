/*
 * Installments use case that takes the formatted installments use case as a constructor argument.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

internal class GetCongratsInstallmentsUseCase(
    getFormattedInstallments: GetFormattedInstallmentsUseCase
) {
    companion object
}
