/*
 * Defines the closed set of things a banner can show before its main content: a pill with text, a
 * badge style and an optional icon, a plain text value, and a variant that carries no data. Each
 * variant writes its own copy, equals and hashCode, which gives them value semantics. Two
 * instances of a variant are equal when their fields match, and instances of different variants
 * are never equal.
 */
package com.quanerex.android.mp3.components.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Being sealed, it can only be implemented in this module and package, so a when over its variants
 * can be exhaustive without an else branch.
 */
sealed interface FujiBannerPreContent {
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    @Immutable
    class Pill(
        val value: String,
        val style: FujiBadgeStyle,
        val icon: FujiImageSource.Icon? = null
    ): FujiBannerPreContent {
        fun copy(
            value: String = this.value,
            style: FujiBadgeStyle = this.style,
            icon: FujiImageSource.Icon? = this.icon
        ): Pill = Pill(value, style, icon)

        /**
         * Matches only another Pill whose text, style and icon are all equal; two null icons count
         * as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pill) return false
            if (value != other.value) return false
            if (style != other.style) return false
            if (icon != other.icon) return false
            return true
        }

        /**
         * Combines text, style and icon with the 31-multiplier fold, with a null icon adding 0, so
         * it stays consistent with equals.
         */
        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + style.hashCode()
            result = 31 * result + (icon?.hashCode() ?: 0)
            return result
        }
    }

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    @Immutable
    class Volanta(val value: String) : FujiBannerPreContent {
        /**
         * Replaces the text when a value is given; calling it with no argument yields an equal but
         * separate instance.
         */
        fun copy(value: String = this.value): Volanta = Volanta(value)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Volanta) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int = value.hashCode()
    }

    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
    )
    @Immutable
    class MeliPlus: FujiBannerPreContent {
        /**
         * Returns a new instance rather than this, though equals makes the two indistinguishable.
         */
        fun copy(): MeliPlus = MeliPlus()

        // All instances are equal since the class holds no state.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MeliPlus) return false
            return true
        }

        /**
         * Uses the class's own hash so that every instance shares one hash code, which matches
         * equals treating all instances as equal.
         */
        override fun hashCode(): Int = MeliPlus::class.java.hashCode()
    }
}
