/*
 * Defers fetching router processor priorities for the device given by poiType and poi, and returns
 * the service's raw Response holding the list.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.data.RouterProcessorPriorities
import retrofit2.Response

internal class RouterProcesorPrioritiesRepositoryImplGetRouterProcesorPriorities(
    private val repository: RouterProcesorPrioritiesRepositoryImpl,
    private val poiType: PoiType,
    private val poi: String
) : suspend () -> Response<ArrayList<RouterProcessorPriorities>> {

    override suspend fun invoke(): Response<ArrayList<RouterProcessorPriorities>> =
        repository.mposPointService.fetchDeviceInformation(poiType, poi)
}
