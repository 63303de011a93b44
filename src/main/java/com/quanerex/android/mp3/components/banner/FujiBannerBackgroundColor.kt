/*
 * Describes a banner's background as either one solid Color or a Gradient built from ColorStops
 * along a GradientType axis. Color and ColorStop each hold one of a hex string or a theme token,
 * picked by which constructor runs. parsedColor turns that into a Compose color at composition
 * time, reading a token from FujiTheme.colors or parsing the string. Equality and hashing are
 * written by hand over the private fields, so two instances match only when built the same way
 * from the same value.
 */
package com.quanerex.android.mp3.components.banner

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.utils.ColorUtils
import com.quanerex.android.mp3.foundations.FujiTheme

sealed interface FujiBannerBackgroundColor {
    @SuppressLint("ComposeUnstableReceiver")
    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    class Color : FujiBannerBackgroundColor {
        /**
         * Each constructor sets exactly one of colorString and token and leaves the other null.
         */
        private val colorString: String?
        private val token: FujiColorToken?

        constructor(colorString: String) {
            this.colorString = colorString
            token = null
        }

        constructor(token: FujiColorToken) {
            colorString = null
            this.token = token
        }

        // A token-based color is copied by its token name.
        fun copy(colorString: String = this.colorString ?: token?.name ?: ""): Color = Color(colorString)

        /**
         * Must be read from composable code because the token branch reads FujiTheme.colors. The
         * string branch hands SURFACE_PRIMARY_DEFAULT to parseHexColorSafely along with the
         * string.
         */
        val parsedColor: androidx.compose.ui.graphics.Color
            @Composable
            @JvmName("getParsedColor")
            get() = when {
                token != null -> token.value(FujiTheme.colors)
                colorString != null -> ColorUtils.parseHexColorSafely(
                    colorString,
                    FujiColorToken.SURFACE_PRIMARY_DEFAULT
                )

                else -> FujiColorToken.SURFACE_PRIMARY_DEFAULT.value(FujiTheme.colors)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Color) return false
            // A token-built instance never equals a string-built one, even when the string is that
            // token's name. So copy() of a token color does not equal its source.
            return colorString == other.colorString && token == other.token
        }

        override fun hashCode(): Int {
            // Null fields count as 0, which keeps the hash consistent with equals. For example, a
            // token-only color hashes to 0 * 31 + token.hashCode().
            return (colorString?.hashCode() ?: 0) * 31 + (token?.hashCode() ?: 0)
        }
    }

    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    data class Gradient(
        val type: GradientType,
        val colors: List<ColorStop>
    ) : FujiBannerBackgroundColor

    @SuppressLint("ComposeUnstableReceiver")
    @Immutable
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    class ColorStop {
        /**
         * Compared and hashed together with the color. No range is enforced on it here.
         */
        val position: Float
        private val colorString: String?
        private val token: FujiColorToken?

        constructor(position: Float, colorString: String) {
            this.position = position
            this.colorString = colorString
            token = null
        }

        constructor(position: Float, token: FujiColorToken) {
            this.position = position
            colorString = null
            this.token = token
        }

        // A token-based stop is copied by its token name.
        fun copy(
            position: Float = this.position,
            colorString: String = this.colorString ?: token?.name ?: ""
        ): ColorStop = ColorStop(position, colorString)

        val parsedColor: androidx.compose.ui.graphics.Color
            @Composable
            @JvmName("getParsedColor")
            get() = when {
                token != null -> token.value(FujiTheme.colors)
                colorString != null -> ColorUtils.parseHexColorSafely(
                    colorString,
                    FujiColorToken.SURFACE_PRIMARY_DEFAULT
                )

                else -> FujiColorToken.SURFACE_PRIMARY_DEFAULT.value(FujiTheme.colors)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ColorStop) return false
            // Position takes part in equality, so two stops with the same color at different
            // positions are unequal.
            return position == other.position && colorString == other.colorString && token == other.token
        }

        override fun hashCode(): Int {
            var result = position.hashCode()
            result = result * 31 + (colorString?.hashCode() ?: 0)
            return result * 31 + (token?.hashCode() ?: 0)
        }
    }

    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    enum class GradientType {
        HORIZONTAL,
        VERTICAL
    }
}
