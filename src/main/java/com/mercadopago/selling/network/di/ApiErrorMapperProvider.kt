/*
 * Produces a ResponseMapper, the type RemoteDataSourceProvider requests from the locator. It takes
 * the locator's GsonBuilder and calls b twice, once with a MasterKeyResponseDeserializer paired
 * with MasterKeyResponse and once with an ErrorMessageDeserializer over a new ErrorMessageMapper
 * paired with ErrorMessage. It then creates a Gson from that builder and wraps it.
 */
package com.mercadopago.selling.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.dto.MasterKeyResponse
import com.mercadopago.selling.network.data.dto.message.ErrorMessage
import com.mercadopago.selling.network.data.json.ErrorMessageDeserializer
import com.mercadopago.selling.network.data.json.MasterKeyResponseDeserializer
import com.mercadopago.selling.network.data.mapper.ErrorMessageMapper
import com.mercadopago.selling.network.data.mapper.ResponseMapper

private object ApiErrorMapperProvider : () -> ResponseMapper {
    override operator fun invoke(): ResponseMapper {
        val gson: Gson
        val gsonBuilder: GsonBuilder = ServiceLocator.get(GsonBuilder::class.java)
        // The MasterKeyResponseDeserializer gets the locator's Gson, which is fetched before
        // create() below and so is not the Gson built here.
        gsonBuilder.b(
            MasterKeyResponseDeserializer(ServiceLocator.get(Gson::class.java)),
            MasterKeyResponse::class.java
        )
        gsonBuilder.b(
            ErrorMessageDeserializer(
                ErrorMessageMapper()
            ), ErrorMessage::class.java
        )
        // create() runs after both b calls, so the new Gson is built from the builder as they
        // leave it.
        gson = gsonBuilder.create()
        return ResponseMapper(gson)
    }
}
