/*
 * Reads a failed Retrofit response's error body and maps it to ApiErrorModel, returning null
 * whenever nothing usable can be parsed.
 */
package com.mercadopago.selling.network.data.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mercadopago.selling.network.data.dto.message.ErrorMessageDto
import com.mercadopago.selling.network.data.model.ApiErrorModel
import retrofit2.Response

class ErrorResponseMapper(
    private val gson: Gson
) {
    fun mapError(response: Response<*>?): ApiErrorModel? {
        // A null response or a missing error body gives null. string() consumes the body, so it
        // cannot be read again afterwards.
        return response?.errorBody()
            ?.string()
            ?.let { errorJson ->
                try {
                    gson.fromJson(errorJson, ErrorMessageDto::class.java)
                } catch (jsonException: JsonSyntaxException) {
                    // Malformed JSON yields null instead of throwing, but other exceptions still
                    // propagate.
                    null
                }
            }?.run {
                ApiErrorModel(
                    apiErrorType = error,
                    message = message,
                    cause = causes?.takeIf { it.isNotEmpty() }?.first()
                )
            }
    }
}
