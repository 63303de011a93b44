package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * TypeAdapter that parses individual JSON dimension fields (width/height) to SDUIDimension.
 *
 * Handles both pixel values and CSS-style percentages and auto.
 *
 * Conversion logic:
 * - JsonToken.NUMBER → PixelDimension(value)
 * - JsonToken.STRING → try parsing "30%" → PercentDimension, "auto" → AutoDimension, or pixel string
 * - JsonToken.NULL → null
 */
internal class SDUIDimensionFieldAdapter : TypeAdapter<SDUIDimension>() {

    /**
     * Returns null for JSON null and for any token other than a number or string. Strings never
     * produce null: text that does not parse becomes AutoDimension.
     */
    override fun read(reader: JsonReader): SDUIDimension? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.NUMBER -> {
                // Read as a double and narrowed to Float, so digits beyond Float precision are
                // lost.
                val value = reader.nextDouble().toFloat()
                SDUIDimension.PixelDimension(value)
            }
            JsonToken.STRING -> {
                val str = reader.nextString()
                when {
                    // This check comes before the percent branch and ignores case, so "AUTO" and
                    // "Auto" both match.
                    str.equals("auto", ignoreCase = true) -> SDUIDimension.AutoDimension
                    str.endsWith("%") -> {
                        // Only the trailing '%' is removed, so "30%" gives 30f. "%" or "abc%" give
                        // null here and fall back to auto.
                        val percentage = str.dropLast(1).toFloatOrNull()
                        if (percentage != null) SDUIDimension.PercentDimension(percentage)
                        else SDUIDimension.AutoDimension  // Fallback to auto for invalid percentages
                    }
                    else -> {
                        val pixelValue = str.toFloatOrNull()
                        if (pixelValue != null) SDUIDimension.PixelDimension(pixelValue)
                        else SDUIDimension.AutoDimension  // Fallback to auto for unparseable strings
                    }
                }
            }
            else -> {
                // Unsupported token types are skipped and read as null
                reader.skipValue()
                // skipValue consumes the whole value, including nested objects or arrays, so the
                // reader stays aligned for the next field.
                null
            }
        }
    }

    /**
     * PercentDimension is written from the Float's text, so 30f becomes "30.0%". read parses that
     * back to 30f.
     */
    override fun write(out: JsonWriter, value: SDUIDimension?) {
        when (value) {
            null -> out.nullValue()
            is SDUIDimension.PixelDimension -> out.value(value.value.toDouble())
            is SDUIDimension.PercentDimension -> out.value("${value.value}%")
            is SDUIDimension.AutoDimension -> out.value("auto")
        }
    }
}
