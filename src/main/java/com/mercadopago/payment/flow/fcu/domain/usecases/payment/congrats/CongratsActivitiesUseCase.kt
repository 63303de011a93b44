/*
 * Takes a CongratsRepository as a plain constructor parameter and keeps no property for it.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats

import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepository

class CongratsActivitiesUseCase(activitiesRepository: CongratsRepository)
