/*
 * Maps body size names to text styles: each constant copies a TypographyStyles entry with the
 * shared fontFamily, and Gson parses names through FontSizeDeserializer.
 */
package com.quanerex.android.mp_search.search.commons.data

import androidx.compose.ui.text.TextStyle
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles
import com.quanerex.android.andes_integrations.compose.theme.fontFamily

@JsonAdapter(FontSizeDeserializer::class)
enum class FontSize {
    /**
     * The smallest size uses the caption style, not a body style.
     */
    BODYXS {
        override fun invoke() = TypographyStyles.instance.caption.copy(fontFamily = fontFamily)
    },
    BODYS {
        override fun invoke() = TypographyStyles.instance.bodySmall.copy(fontFamily = fontFamily)
    },
    BODYM {
        override fun invoke() = TypographyStyles.instance.bodyMedium.copy(fontFamily = fontFamily)
    },
    BODYL {
        override fun invoke() = TypographyStyles.instance.bodyLarge.copy(fontFamily = fontFamily)
    };

    /**
     * Each call returns a new copy, so callers can change it without touching the shared style.
     */
    abstract operator fun invoke(): TextStyle

    companion object
}
