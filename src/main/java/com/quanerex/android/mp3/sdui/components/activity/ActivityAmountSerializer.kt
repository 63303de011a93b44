/*
 * Encodes and decodes the ActivityAmount subclasses by handing each value to the matching subclass
 * serializer. Encoding dispatches on the runtime type. Decoding first reads the whole JSON object,
 * checks its "type" field, then decodes that same element again with the chosen subclass
 * serializer.
 */
package com.quanerex.android.mp3.sdui.components.activity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ActivityAmountSerializer : KSerializer<ActivityAmount> {
    /**
     * Only a "type" string element is declared here, because actual encoding and decoding use the
     * subclass descriptors.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ActivityAmount") {
        element("type", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: ActivityAmount) {
        // Each branch writes only what the subclass serializer writes, and this serializer adds no
        // discriminator.
        when (value) {
            is ActivityAmountMoney -> encoder.encodeSerializableValue(ActivityAmountMoney.serializer(), value)
            is ActivityAmountCrypto -> encoder.encodeSerializableValue(ActivityAmountCrypto.serializer(), value)
            is ActivityAmountCryptoCustom -> encoder.encodeSerializableValue(ActivityAmountCryptoCustom.serializer(), value)
        }
    }

    override fun deserialize(decoder: Decoder): ActivityAmount {
        // A JSON tree is needed to inspect "type" before choosing a serializer, so any other
        // format is rejected.
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw IllegalArgumentException("This serializer can only be used with Json format")

        // jsonObject throws if the value is not an object. An explicit {"type": null} yields
        // content "null" and fails as an unknown type.
        val jsonElement = jsonDecoder.decodeJsonElement()
        // A missing "type" falls back to the money amount
        val type = jsonElement.jsonObject["type"]?.jsonPrimitive?.content ?: "money"
        // The chosen serializer runs on the same Json instance with its configuration, and it
        // receives the element with the "type" key still present.
        return when (type) {
            "crypto_custom" -> jsonDecoder.json.decodeFromJsonElement(ActivityAmountCryptoCustom.serializer(), jsonElement)
            "money" -> jsonDecoder.json.decodeFromJsonElement(ActivityAmountMoney.serializer(), jsonElement)
            "crypto" -> jsonDecoder.json.decodeFromJsonElement(ActivityAmountCrypto.serializer(), jsonElement)
            else -> throw IllegalArgumentException("Unknown ActivityAmount type: $type")
        }
    }
}
