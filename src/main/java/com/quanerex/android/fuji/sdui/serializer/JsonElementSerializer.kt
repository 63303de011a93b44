/*
 * Bridges the Gson and kotlinx JSON trees by printing one tree as text and parsing that text into
 * the other. Both directions fail outside the Json format.
 */
package com.quanerex.android.fuji.sdui.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * Carries a Gson [JsonElement] (free-form extras of the SDUI JSON) through kotlinx serialization,
 * by way of its JSON text. Works with the Json format only.
 */
object JsonElementSerializer : KSerializer<JsonElement> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.google.gson.JsonElement", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: JsonElement) {
        if (encoder !is JsonEncoder) error("This serializer can be used only with Json format")
        // Gson's toString gives compact JSON text, which kotlinx parses back into a tree. For
        // example, {"a":1} is written out as the same object.
        encoder.encodeJsonElement(Json.parseToJsonElement(value.toString()))
    }

    override fun deserialize(decoder: Decoder): JsonElement {
        if (decoder !is JsonDecoder) error("This serializer can be used only with Json format")
        // The kotlinx tree is printed and reparsed by Gson, so the element keeps its structure,
        // not a string form.
        return JsonParser.parseString(decoder.decodeJsonElement().toString())
    }
}
