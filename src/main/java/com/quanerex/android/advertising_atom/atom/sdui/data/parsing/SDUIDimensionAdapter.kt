/*
 * Converts between JSON dimension values and SDUIDimension. Numbers and numeric strings become
 * pixels, and strings ending in % become percentages. "auto" and anything that fails to parse
 * become AutoDimension.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIDimension
import java.lang.reflect.Type

internal class SDUIDimensionAdapter : JsonDeserializer<SDUIDimension>, JsonSerializer<SDUIDimension> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SDUIDimension {
        val primitive = json.asPrimitiveOrNull() ?: return SDUIDimension.AutoDimension

        if (primitive.isNumber) {
            return SDUIDimension.PixelDimension(primitive.asFloat)
        }

        val raw = primitive.asString
        return when {
            raw.equals("auto", true) -> SDUIDimension.AutoDimension
            // For example, "50%" gives PercentDimension(50.0) and "abc%" falls back to auto.
            // "12.5" gives PixelDimension(12.5), while "12px" fails to parse and becomes auto.
            raw.endsWith("%") -> raw.dropLast(1).toFloatOrNull()?.let { SDUIDimension.PercentDimension(it) }
                ?: SDUIDimension.AutoDimension
            else -> raw.toFloatOrNull()?.let { SDUIDimension.PixelDimension(it) }
                ?: SDUIDimension.AutoDimension
        }
    }

    /**
     * Pixels are written as a bare number and percentages with a trailing %, so 50.0 becomes
     * "50.0%". Each form reads back through deserialize as the same variant.
     */
    override fun serialize(
        src: SDUIDimension,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = when (src) {
        is SDUIDimension.PixelDimension -> JsonPrimitive(src.value)
        is SDUIDimension.PercentDimension -> JsonPrimitive("${src.value}%")
        is SDUIDimension.AutoDimension -> JsonPrimitive("auto")
    }
}
