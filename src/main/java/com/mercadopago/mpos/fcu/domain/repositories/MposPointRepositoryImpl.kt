/*
 * Holds the network helper and RouterService that CoroutineRepositoryHelpers.getIntegrations
 * reaches through a cast; it declares no methods itself.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.remote.services.RouterService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class MposPointRepositoryImpl(
    val networkHelper: NetworkHelper,
    val mposPointService: RouterService
) : FlowRepository
