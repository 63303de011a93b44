/*
 * Declares Retrofit endpoints, each marked @Authenticated, that return the same ListRepresentation
 * payload: a fixed listing route and a card-hub route built from path segments.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.cardslist.list.core.infrastructure.api.representation.ListRepresentation
import retrofit2.http.GET
import retrofit2.http.Path

interface ListServiceApi {

    @Authenticated
    @GET("cards/wrapper/listing")
    suspend fun getListing(
    ): ListRepresentation

    /**
     * The URL orders its segments as product, site, flow, which is not the parameter order.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{site}/card-hub/{flow}")
    suspend fun getCardHub(
        @Path("product") product: String,
        @Path("flow") flow: String,
        @Path("site") site: String?
    ): ListRepresentation
}
