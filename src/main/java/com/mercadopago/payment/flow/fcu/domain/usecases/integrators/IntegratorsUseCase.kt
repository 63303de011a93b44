/*
 * Holds a JourneyRepository privately as integratorsRepository, and nothing else is declared.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.integrators

import com.mercadopago.payment.flow.fcu.domain.repositories.JourneyRepository

class IntegratorsUseCase(private val integratorsRepository: JourneyRepository)
