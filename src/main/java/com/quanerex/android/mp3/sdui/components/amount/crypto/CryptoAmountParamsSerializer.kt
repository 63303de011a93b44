/*
 * Converts CryptoAmountParams to and from JSON by handing each value to the generated serializer
 * of its concrete variant. Encoding picks that serializer from the runtime class. Decoding first
 * reads the raw JSON object, looks at its "type" field, then decodes the same element again with
 * the matching variant serializer.
 */
package com.quanerex.android.mp3.sdui.components.amount.crypto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CryptoAmountParamsSerializer : KSerializer<CryptoAmountParams> {

    /**
     * The descriptor has no elements, because the variant serializers handle all field layout.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CryptoAmountParams") {
    }

    override fun serialize(encoder: Encoder, value: CryptoAmountParams) {
        // The value is encoded with its concrete class's serializer, so the output takes that
        // variant's shape.
        when (value) {
            is CryptoAmountParamsDefault -> encoder.encodeSerializableValue(
                CryptoAmountParamsDefault.serializer(),
                value
            )

            is CryptoAmountParamsCustom -> encoder.encodeSerializableValue(
                CryptoAmountParamsCustom.serializer(),
                value
            )
        }
    }

    override fun deserialize(decoder: Decoder): CryptoAmountParams {
        // The type field must be read before a serializer can be chosen, and only the JSON decoder
        // allows that.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw IllegalArgumentException("This serializer can only be used with Json format")

        // The whole element is read once so it can be looked at and then decoded again; jsonObject
        // throws if the input is not a JSON object.
        val jsonElement = jsonDecoder.decodeJsonElement()
        // A missing "type" field selects the default variant
        val type = jsonElement.jsonObject["type"]?.jsonPrimitive?.content
            ?: "default"

        // Decoding goes through the decoder's own Json instance, so its settings also apply to the
        // variant. A type such as "legacy" reaches the else branch and fails.
        return when (type) {
            "default" -> jsonDecoder.json.decodeFromJsonElement(
                CryptoAmountParamsDefault.serializer(),
                jsonElement
            )

            "custom" -> jsonDecoder.json.decodeFromJsonElement(
                CryptoAmountParamsCustom.serializer(),
                jsonElement
            )

            else -> throw IllegalArgumentException("Unknown CryptoAmountParams type: $type")
        }
    }
}
