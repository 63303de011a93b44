/*
 * Turns an error JSON object into ErrorMessageDto through Gson's JsonDeserializer hook. It reads
 * message, error and status directly and accepts "cause" in either shape. The result always has
 * causes as a nullable array.
 */
package com.mercadopago.selling.network.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.mercadopago.selling.network.data.dto.message.CauseDto
import com.mercadopago.selling.network.data.dto.message.ErrorMessageDto
import com.mercadopago.selling.network.data.mapper.CausesMapper
import java.lang.reflect.Type

@Suppress("UtilityClassWithPublicConstructor", "UnsafeCast", "TooManyFunctions")
class ErrorMessageDeserializer(
    private val causesMapper: CausesMapper
) : JsonDeserializer<ErrorMessageDto> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ErrorMessageDto {
        // asJsonObject throws if the top-level element is not a JSON object.
        val jsonObject = json.asJsonObject

        // A missing key gives null here.
        val messageDto: String? = jsonObject.get(MESSAGE)
            ?.asString
        val errorDto: String? = jsonObject.get(ERROR)
            ?.asString
        val statusDto: Int? = jsonObject.get(STATUS)
            ?.asInt
        // "cause" may come either as a single object or as an array of objects
        val causeElement = jsonObject.get(CAUSE)
        val causesDto: Array<CauseDto>? = when {
            // A missing "cause" or an explicit JSON null both give null causes.
            causeElement == null || causeElement.isJsonNull -> null
            causeElement.isJsonArray -> {
                val deserialized = context.deserialize<Any>(causeElement, Array<CauseDto>::class.java)
                // The safe cast yields null instead of throwing if the context returns something
                // other than an array.
                deserialized as? Array<CauseDto>
            }
            // A single object is wrapped in a one-element array, so
            // {"cause":{"code":"E1","description":"x"}} becomes [CauseDto("E1","x")].
            causeElement.isJsonObject -> arrayOf(
                context.deserialize<CauseDto>(causeElement, CauseDto::class.java)
            )
            else -> null
        }

        return ErrorMessageDto(
            message = messageDto,
            error = errorDto,
            status = statusDto,
            causes = causesDto
        )
    }

    companion object {
        private const val MESSAGE = "message"
        private const val ERROR = "error"
        private const val STATUS = "status"
        private const val CAUSE = "cause"
    }
}
