package com.quanerex.android.maps.styles

import androidx.annotation.Keep
import com.quanerex.android.maps.DimenRes
import java.util.Locale

@Keep
enum class FontSize(
    val id: String,
    @androidx.annotation.DimenRes val size: Int,
    @androidx.annotation.DimenRes val lineSpacing: Int
    ) {
        /**
         * Fallback for null or unknown ids. It uses the same dimensions as SMALL.
         */
        DEFAULT("", DimenRes.ui_fontsize_small, DimenRes.ui_linespacing_small),

        /**
         * Uses its own size resource but shares the xxsmall line spacing with XX_SMALL.
         */
        XXX_SMALL("XXXSMALL", DimenRes.maps_font_size_xxxsmall, DimenRes.ui_linespacing_xxsmall),
        XX_SMALL("XXSMALL", DimenRes.ui_fontsize_xxsmall, DimenRes.ui_linespacing_xxsmall),
        X_SMALL("XSMALL", DimenRes.ui_fontsize_xsmall, DimenRes.ui_linespacing_xsmall),
        SMALL("SMALL", DimenRes.ui_fontsize_small, DimenRes.ui_linespacing_small),
        MEDIUM("MEDIUM", DimenRes.ui_fontsize_medium, DimenRes.ui_linespacing_medium),
        LARGE("LARGE", DimenRes.ui_fontsize_large, DimenRes.ui_linespacing_large),
        X_LARGE("XLARGE", DimenRes.ui_fontsize_xlarge, DimenRes.ui_linespacing_xlarge),
        XX_LARGE("XXLARGE", DimenRes.ui_fontsize_xxlarge, DimenRes.ui_linespacing_xxlarge);

        companion object {

            /**
             * Get andes text size by its id.
             *
             * @param name The andes text size id to search for.
             * @return The size found or the default size.
             */
            @JvmStatic
            fun findSize(name: String?) : Int {
                return findSizeById(name)
            }

            /**
             * Get andes text size by its id.
             *
             * @param id The andes text size id to search for.
             * @return The size found or the default size.
             */
            private fun findSizeById(id: String?): Int {
                // Locale.ROOT keeps case folding the same on every device locale.
                val id = id?.uppercase(Locale.ROOT)

                // Only the size is returned. Unmatched or null ids give DEFAULT.size.
                return entries.find { it.id == id }?.size ?: DEFAULT.size
            }
        }
    }
