/*
 * Fetches reader configuration under a fixed key and unwraps it to the nested site configuration,
 * turning HTTP failures into exceptions.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.point.pos.reader.SiteConfiguration
import retrofit2.HttpException
import retrofit2.Response

internal class ReadersConfigurationRepositoryImplGetSiteConfiguration(
    private val repository: ReadersConfigurationRepositoryImpl
) : suspend () -> Response<SiteConfiguration> {

    override suspend fun invoke(): Response<SiteConfiguration> {

        val response =
            repository.readersConfigurationService.fetchConfiguration(
                "MPOS_READERS"
            )

        // A failed response is thrown as HttpException instead of being returned, so callers only
        // ever receive successful Responses.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // The body is rewrapped with only its siteConfiguration field; a null body yields a
        // successful Response with a null body.
        return Response.success(
            response.body()?.siteConfiguration
        )
    }
}
