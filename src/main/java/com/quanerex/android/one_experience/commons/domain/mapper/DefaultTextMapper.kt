/*
 * Maps a remote text component into a Text entity. The text string is required. Color, size,
 * weight and line limit come from an optional text_style map, and the Andes style name comes from
 * configuration. Each style value is null when its key, or the whole text_style, is missing, and
 * named values are matched case-insensitively. Unknown names and mistyped values raise
 * MappingExceptions, which the method returns as MAPPING failures from the DOMAIN layer.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.data.entity.RemoteComponent
import com.quanerex.android.one_experience.commons.domain.entity.FontWeight
import com.quanerex.android.one_experience.commons.domain.entity.TextAndesStyle
import com.quanerex.android.one_experience.commons.domain.entity.components.Text
import com.quanerex.android.one_experience.commons.utils.MappingException

class DefaultTextMapper : PriceMapper, BaseMapper() {

    override fun getTypeKey() = "text"

    fun mapText(remoteComponent: RemoteComponent): Result2<Text> {
        return try {
            val configuration = remoteComponent.configuration ?: throw missingFieldException("configuration")
            // text_style is optional, and when it is absent every value read from it below stays
            // null.
            val textStyle = nullableMap("text_style", configuration)
            if (configuration["text"] == null) {
                throw missingFieldException("text")
            }
            val text = try {
                configuration["text"] as String
            } catch (e: ClassCastException) {
                throw wrongTypeException("text")
            }
            // A color token is kept only as a string. Any other type fails as the wrong type
            // rather than being ignored.
            val colorToken = if (textStyle != null && textStyle["text_andes_color"] != null) {
                try {
                    textStyle["text_andes_color"] as String?
                } catch (e: ClassCastException) {
                    throw wrongTypeException("text_andes_color")
                }
            } else {
                null
            }
            val fontSizeSp = if (textStyle != null) {
                // The size goes through parseNumber as a Float and becomes fontSizeSp.
                if (textStyle["text_size"] == null) null else parseNumber(textStyle, "text_size", Float::class)
            } else {
                null
            }
            val weight = if (textStyle != null) {
                val fontWeight = if (textStyle["font_weight"] == null) {
                    null
                } else {
                    try {
                        textStyle["font_weight"] as String
                    } catch (e: ClassCastException) {
                        throw wrongTypeException("font_weight")
                    }
                }
                // For example, "SemiBold" maps to SEMI_BOLD. An absent weight stays null rather
                // than defaulting to REGULAR.
                when (fontWeight?.lowercase()) {
                    "semibold" -> FontWeight.SEMI_BOLD
                    "regular" -> FontWeight.REGULAR
                    null -> null
                    else -> throw invalidValueException(fontWeight, "font_weight")
                }
            } else {
                null
            }
            val maxLines = if (textStyle != null && textStyle["max_lines"] != null) {
                try {
                    // Unlike text_size, max_lines is read with a direct cast, so only a value
                    // already held as an Int passes. A number stored as another type fails as the
                    // wrong type.
                    textStyle["max_lines"] as Int?
                } catch (e: ClassCastException) {
                    throw wrongTypeException("max_lines")
                }
            } else {
                null
            }
            val andesStyle = if (configuration["andes_style"] == null) {
                null
            } else {
                try {
                    configuration["andes_style"] as String
                } catch (e: ClassCastException) {
                    throw wrongTypeException("andes_style")
                }
            }
            // The Andes style name is converted while the result is built, still inside the try,
            // so an unknown name such as "body_xl" also ends as a Failure.
            Result2.Success(
                Text(
                    text = text,
                    colorToken = colorToken,
                    fontSizeSp = fontSizeSp,
                    weight = weight,
                    maxLines = maxLines,
                    andesTextStyle = andesStyle?.toAndesStyle()
                )
            )
        } catch (e: MappingException) {
            Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
        }
    }

    /**
     * Declared as a member extension, so it can be called only with this mapper in scope. The name
     * is lower-cased first, so "TITLE_XL" and "title_xl" match the same style.
     */
    @Throws(MappingException::class)
    fun String.toAndesStyle() =
        when (this.lowercase()) {
            "title_xl" -> TextAndesStyle.TITLE_XL
            "title_xs" -> TextAndesStyle.TITLE_XS
            "body_l" -> TextAndesStyle.BODY_L
            "body_m" -> TextAndesStyle.BODY_M
            "body_s" -> TextAndesStyle.BODY_S
            "title_l" -> TextAndesStyle.TITLE_L
            "title_m" -> TextAndesStyle.TITLE_M
            "title_s" -> TextAndesStyle.TITLE_S
            "body_xs" -> TextAndesStyle.BODY_XS
            else -> throw invalidValueException(this, "andes_style")
        }
}
