/*
 * Adds a suspend extension that requests integrations from the router service and returns its raw
 * response.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.remote.services.RouterService
import com.mercadopago.payment.flow.fcu.core.vo.Integrations
import retrofit2.Response

internal suspend fun RouterService.fetchIntegrations(
): Response<Integrations> {
    return getIntegrations()
}
