package com.quanerex.android.andes.components.listrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * AndesListRowPaddingVertical set vertical paddings [PaddingValues] for ListRow containers.
 *
 * Paddings defined using [AndesSpacing] tokens.
 *
 * @param top padding margin between children and view top;
 * @param bottom padding margin between children and view bottom;
 *
 */
class AndesListRowPaddingVertical(
    val top: Dp = Dp.Unspecified,
    val bottom: Dp = Dp.Unspecified,
) {

    /**
     * Create a [AndesListRowPaddingVertical] object by copying this instance merged with the
     * specified (non NaN) values of [other].
     *
     * @param other The [AndesListRowPaddingVertical] to merge with [this] instance.
     *
     * @return A merged instance of [AndesListRowPaddingVertical].
     */
    fun merge(other: AndesListRowPaddingVertical): AndesListRowPaddingVertical =
        if (other.top.value.isNaN() && other.bottom.value.isNaN()) {
            // Returning the receiver when other has nothing specified avoids an allocation, but it
            // means the result can be the same instance as this.
            this
        } else {
            // Top and bottom are merged separately, since NaN marks Dp.Unspecified. For example,
            // (12.dp, 12.dp) merged with (4.dp, Unspecified) gives (4.dp, 12.dp).
            AndesListRowPaddingVertical(
                top = if (!other.top.value.isNaN()) other.top else this.top,
                bottom = if (!other.bottom.value.isNaN()) other.bottom else this.bottom,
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
        if (other !is AndesListRowPaddingVertical) return false
        // Only top and bottom take part in equality. They must stay in step with hashCode so equal
        // instances hash alike.
        if (top != other.top) return false
        if (bottom != other.bottom) return false

        return true
    }

    /**
     * Returns the hashcode of this instance.
     */
    override fun hashCode(): Int {
        // The hash is built from top first, then bottom times 31, so it depends on field order.
        var result = top.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    companion object {

        /** The same as [unspecified]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesListRowPaddingVertical get() = unspecified

        /** The same as [unspecified]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesListRowPaddingVertical get() = unspecified

        /** Zero on both sides, like [none], but built without reading the theme. */
        @get:JvmName("getzeroSynonym")
        val zero: AndesListRowPaddingVertical get() = AndesListRowPaddingVertical(0.dp, 0.dp)

        /**
         * Paddings with unspecified values.
         */
        @JvmField
        val unspecified: AndesListRowPaddingVertical = AndesListRowPaddingVertical()

        /**
         * Default vertical paddings.
         */
        @Composable
        internal fun default(): AndesListRowPaddingVertical = medium()

        /**
         * [AndesListRowPaddingVertical] with token no size values.
         */
        @Composable
        fun none(): AndesListRowPaddingVertical = AndesListRowPaddingVertical(
            AndesTheme.spacing.base.none,
            AndesTheme.spacing.base.none,
        )

        /**
         * [AndesListRowPaddingVertical] with token small size values.
         */
        @Composable
        fun small(): AndesListRowPaddingVertical = AndesListRowPaddingVertical(
            AndesTheme.spacing.scale.small,
            AndesTheme.spacing.scale.small,
        )

        /**
         * [AndesListRowPaddingVertical] with token medium size values.
         */
        @Composable
        fun medium(): AndesListRowPaddingVertical = AndesListRowPaddingVertical(
            AndesTheme.spacing.scale.medium,
            AndesTheme.spacing.scale.medium,
        )

        /**
         * [AndesListRowPaddingVertical] with token large size values.
         */
        @Composable
        fun large(): AndesListRowPaddingVertical = AndesListRowPaddingVertical(
            AndesTheme.spacing.scale.large,
            AndesTheme.spacing.scale.large,
        )
    }
}
