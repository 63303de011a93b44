/*
 * Takes an InstallmentRepository as a constructor-only parameter and does not store it as a
 * property.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.helpCase

import com.mercadopago.payment.flow.fcu.domain.repositories.InstallmentRepository

class HelpCaseUseCase(
    helpCaseRepository: InstallmentRepository
)
