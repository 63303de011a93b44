/*
 * Builds the Gson used for mapping API responses, with two custom deserializers added. It then
 * wraps that Gson in a GsonResponseMapper, the same type that ApiDataSourceFactory resolves.
 */
package com.mercadopago.selling.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.dto.MasterKeyResponse
import com.mercadopago.selling.network.data.dto.message.MessageResponse
import com.mercadopago.selling.network.data.json.ErrorMessageDeserializer
import com.mercadopago.selling.network.data.json.MasterKeyResponseDeserializer
import com.mercadopago.selling.network.data.mapper.GsonResponseMapper
import com.mercadopago.selling.network.data.mapper.MessageMapper

// Provides a `GsonResponseMapper` whose Gson is built from the shared `GsonBuilder` with the
// `MasterKeyResponse` and `MessageResponse` deserializers registered.
internal object ApiErrorMessageGsonFactory : () -> GsonResponseMapper {

    override operator fun invoke(): GsonResponseMapper {
        // registerTypeAdapter changes the resolved builder in place and returns it. The plain Gson
        // handed to MasterKeyResponseDeserializer is resolved before either adapter is registered.
        val gson = ServiceLocator.resolve(GsonBuilder::class.java)
            .registerTypeAdapter(
                MasterKeyResponse::class.java,
                MasterKeyResponseDeserializer(ServiceLocator.resolve(Gson::class.java)),
            )
            .registerTypeAdapter(
                MessageResponse::class.java,
                ErrorMessageDeserializer(MessageMapper()),
            )
            .create()
        // Each call creates a new Gson and a new mapper around it.
        return GsonResponseMapper(gson)
    }
}
