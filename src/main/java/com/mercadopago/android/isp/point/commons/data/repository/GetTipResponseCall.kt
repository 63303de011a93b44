/*
 * Packages the tip service's getTip request as a suspending no-argument function, reading
 * tipService from the repository on each invoke.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.model.StateTipResponse
import retrofit2.Response

internal class GetTipResponseCall(
    private val repository: StateTipRepositoryImpl
) : suspend () -> Response<StateTipResponse> {
    override suspend fun invoke(): Response<StateTipResponse> = repository.tipService.getTip()
}
