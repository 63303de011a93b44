/*
 * Implements CongratsRepository with an empty body: the NetworkHelper is only a constructor
 * parameter, while the ActivityService is held privately.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats

import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.service.ActivityService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class CongratsRepositoryImpl(
    networkHelper: NetworkHelper,
    private val activityService: ActivityService,
) : CongratsRepository {

}
