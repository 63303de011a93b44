package com.quanerex.android.andes.components.listrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * AndesListRowPaddingHorizontal set horizontal paddings [PaddingValues] for ListRow containers.
 *
 * Paddings defined using [AndesSpacing] tokens.
 *
 * @param start padding between row start and the content;
 * @param end padding margin between children and view end;
 *
 */
class AndesListRowPaddingHorizontal(
    val start: Dp = Dp.Unspecified,
    val end: Dp = Dp.Unspecified,
) {

    /**
     * Create a [AndesListRowPaddingHorizontal] object by copying this instance merged with the
     * specified (non NaN) values of [other].
     *
     * @param other The [AndesListRowPaddingHorizontal] to merge with [this] instance.
     *
     * @return A merged instance of [AndesListRowPaddingHorizontal].
     */
    fun merge(other: AndesListRowPaddingHorizontal): AndesListRowPaddingHorizontal =
        if (other.start.value.isNaN() && other.end.value.isNaN()) {
            // When neither side of other is specified, the receiver itself is returned, not a
            // copy, so callers may get the same instance back.
            this
        } else {
            // Dp.Unspecified holds NaN, so each side falls back to this one on its own. For
            // example, (16.dp, 16.dp) merged with (Unspecified, 8.dp) gives (16.dp, 8.dp).
            AndesListRowPaddingHorizontal(
                start = if (!other.start.value.isNaN()) other.start else this.start,
                end = if (!other.end.value.isNaN()) other.end else this.end,
            )
        }

    /**
     * Compares this object and [other] for equality.
     *
     * @param other The object to be compared with [this] instance.
     *
     * @return Returns *true* when [this] and [other] are equal; *false* otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesListRowPaddingHorizontal) return false
        // Equality covers only start and end, the same two fields that hashCode combines. A new
        // field must be added to both.
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * Returns the hashcode of this instance.
     */
    override fun hashCode(): Int {
        // The 31 multiplier makes the hash depend on order, so swapping start and end usually
        // gives a different hash.
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    companion object {

        /** The same as [unspecified]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesListRowPaddingHorizontal get() = unspecified

        /** The same as [unspecified]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesListRowPaddingHorizontal get() = unspecified

        /** Zero on both sides, like [none], but built without reading the theme. */
        @get:JvmName("getzeroSynonym")
        val zero: AndesListRowPaddingHorizontal get() = AndesListRowPaddingHorizontal(0.dp, 0.dp)

        /**
         * Paddings with unspecified values.
         */
        @JvmField
        val unspecified: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal()

        /**
         * Default horizontal paddings.
         */
        @Composable
        internal fun default(): AndesListRowPaddingHorizontal = medium()

        /**
         * [AndesListRowPaddingHorizontal] with token no size values.
         */
        @Composable
        fun none(): AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal(
            AndesTheme.spacing.base.none,
            AndesTheme.spacing.base.none,
        )

        /**
         * [AndesListRowPaddingHorizontal] with token small size values.
         */
        @Composable
        fun small(): AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal(
            AndesTheme.spacing.scale.small,
            AndesTheme.spacing.scale.small,
        )

        /**
         * [AndesListRowPaddingHorizontal] with token medium size values.
         */
        @Composable
        fun medium(): AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal(
            AndesTheme.spacing.scale.medium,
            AndesTheme.spacing.scale.medium,
        )

        /**
         * [AndesListRowPaddingHorizontal] with token large size values.
         */
        @Composable
        fun large(): AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal(
            AndesTheme.spacing.scale.large,
            AndesTheme.spacing.scale.large,
        )
    }
}
