/*
 * Lets kotlinx.serialization read and write Gson `JsonElement` values by going through JSON text
 * in both directions. On encode, the Gson tree's text is parsed into a kotlinx element and
 * written. On decode, the kotlinx element is printed and parsed back by Gson. Any non-JSON encoder
 * or decoder fails with `IllegalStateException`.
 */
package com.quanerex.android.mp3.sdui.core

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.quanerex.android.mp3.sdui.core.di.DIModule
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

object JsonElementSerializer : KSerializer<JsonElement> {
    /**
     * The descriptor declares a string primitive, but the encoder writes a full JSON element,
     * which may be an object or array.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.google.gson.JsonElement", PrimitiveKind.STRING)

    /**
     * The parser is fetched once, when the object is first initialized, so `DIModule` must be able
     * to supply it before this serializer is first used.
     */
    private val json: Json = DIModule.jsonParser.get() as Json

    override fun serialize(
        encoder: Encoder,
        value: JsonElement
    ) {
        if (encoder !is JsonEncoder) error("This serializer can be used only with Json format")

        // Converts the Gson tree into a kotlinx JsonElement by reparsing its JSON text
        val parsedElement = json.parseToJsonElement(value.toString())

        encoder.encodeJsonElement(parsedElement)
    }

    override fun deserialize(decoder: Decoder): JsonElement {
        if (decoder !is JsonDecoder) error("This serializer can be used only with Json format")
        // Example: input `{"a":1}` is decoded as a kotlinx `JsonObject`, printed as `{"a":1}`, and
        // parsed by Gson into a Gson `JsonObject`.
        return JsonParser.parseString(decoder.decodeJsonElement().toString())
    }
}
