package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Describes the mask's specs.
 *
 * @property andesMoneyAmountSize the mask size as [AndesMoneyAmountSize].
 * @property paddingTop the padding top between the mask and the content inside.
 * @property paddingBottom the padding bottom between the mask and the content inside.
 * @property paddingStart the padding start between the mask and the content inside.
 * @property paddingEnd the padding end between the mask and the content inside.
 * @property innerSpacing the space between the symbol and the amount.
 * @property fontSize the font size UI token of text.
 * @property iconButtonShape the shape of the mask as [Shape].
 * @property minHeight the min height of the mask, can be different depending the specs.
 * @property minWidth the min width of the mask, can be different depending the specs.
 */
@Suppress("MagicNumber")
data class AndesMoneyAmountMaskSize(
    val andesMoneyAmountSize: AndesMoneyAmountSize,
    val paddingTop: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val innerSpacing: Dp = Dp.Unspecified,
    val fontSize: Dp = Dp.Unspecified,
    val iconButtonShape: Shape = AndesShapes.shape,
    val minHeight: Dp = Dp.Unspecified,
    val minWidth: Dp = Dp.Unspecified,
    val iconButtonSpacing: Dp = Dp.Unspecified,
    val iconButtonPadding: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
) {

    /**
     * Values specified in [other] win; an unspecified Dp (NaN) or the unset shape keeps this
     * size's value. The text sizes are combined by [AndesMoneyAmountSize.merge].
     */
    fun merge(other: AndesMoneyAmountMaskSize): AndesMoneyAmountMaskSize = AndesMoneyAmountMaskSize(
        andesMoneyAmountSize = andesMoneyAmountSize.merge(other.andesMoneyAmountSize),
        paddingTop = if (other.paddingTop.value.isNaN()) paddingTop else other.paddingTop,
        paddingBottom = if (other.paddingBottom.value.isNaN()) paddingBottom else other.paddingBottom,
        paddingStart = if (other.paddingStart.value.isNaN()) paddingStart else other.paddingStart,
        paddingEnd = if (other.paddingEnd.value.isNaN()) paddingEnd else other.paddingEnd,
        innerSpacing = if (other.innerSpacing.value.isNaN()) innerSpacing else other.innerSpacing,
        fontSize = if (other.fontSize.value.isNaN()) fontSize else other.fontSize,
        iconButtonShape = if (other.iconButtonShape == AndesShapes.Unspecified) iconButtonShape else other.iconButtonShape,
        minHeight = if (other.minHeight.value.isNaN()) minHeight else other.minHeight,
        minWidth = if (other.minWidth.value.isNaN()) minWidth else other.minWidth,
        iconButtonSpacing = if (other.iconButtonSpacing.value.isNaN()) iconButtonSpacing else other.iconButtonSpacing,
        iconButtonPadding = if (other.iconButtonPadding.value.isNaN()) iconButtonPadding else other.iconButtonPadding,
        iconSize = if (other.iconSize.value.isNaN()) iconSize else other.iconSize,
    )

    /**
     * Lookup by name goes through convertToMaskSize, which matches the key exactly and is
     * case-sensitive. "xsmall", "XSmall", an empty string or any other unmatched name falls to the
     * else branch and returns Default, with no error. A new size factory is only reachable by name
     * once a matching branch is added there. Otherwise its key silently resolves to Default.
     */
    companion object {
        /** The same as [Default]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesMoneyAmountMaskSize get() = Default

        /**
         * Default mask size class with default values.
         *
         * @return the default mask size.
         */
        val Default = AndesMoneyAmountMaskSize(
            andesMoneyAmountSize = AndesMoneyAmountSize.DEFAULT,
        )

        /**
         * [AndesMoneyAmountMaskSize] with tiny size values.
         *
         * @return the tiny mask size with its specs.
         */
        @Composable
        fun tiny(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.tiny(),
                paddingTop = AndesTheme.spacing.scaled.xSmall,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.xSmall,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.xSmall,
            )

        /**
         * [AndesMoneyAmountMaskSize] with xsmall size values.
         *
         * @return the xsmall mask size with its specs.
         */
        @Composable
        fun xSmall(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.xSmall(),
                paddingTop = AndesTheme.spacing.scaled.xSmall,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.xSmall,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.xSmall,
            )

        /**
         * [AndesMoneyAmountMaskSize] with small size values.
         *
         * @return the small mask size with its specs.
         */
        @Composable
        fun small(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.small(),
                paddingTop = AndesTheme.spacing.scaled.xSmall,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.xSmall,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.xSmall,
            )

        /**
         * [AndesMoneyAmountMaskSize] with medium size values.
         *
         * @return the medium mask size with its specs.
         */
        @Composable
        fun medium(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.medium(),
                paddingTop = AndesTheme.spacing.scaled.xSmall,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.xSmall,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.xSmall,
            )

        /**
         * [AndesMoneyAmountMaskSize] with large size values.
         *
         * @return the large mask size with its specs.
         */
        @Composable
        fun large(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.large(),
                paddingTop = AndesTheme.spacing.scaled.small,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.small,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.small,
            )

        /**
         * [AndesMoneyAmountMaskSize] with xlarge size values.
         *
         * @return the xlarge mask size with its specs.
         */
        @Composable
        fun xLarge(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.xLarge(),
                paddingTop = AndesTheme.spacing.scaled.small,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.small,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.small,
            )

        /**
         * [AndesMoneyAmountMaskSize] with huge size values.
         *
         * @return the huge mask size with its specs.
         */
        @Composable
        fun huge(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.huge(),
                paddingTop = AndesTheme.spacing.scaled.small,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.small,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.small,
            )

        /**
         * [AndesMoneyAmountMaskSize] with xhuge size values.
         *
         * @return the xhuge mask size with its specs.
         */
        @Composable
        fun xHuge(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.xHuge(),
                paddingTop = AndesTheme.spacing.scaled.medium,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.medium,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.medium,
            )

        /**
         * [AndesMoneyAmountMaskSize] with mega size values.
         *
         * @return the mega mask size with its specs.
         */
        @Composable
        fun mega(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.mega(),
                paddingTop = AndesTheme.spacing.scaled.medium,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.medium,
                minHeight = AndesTheme.sizes.height.medium,
                minWidth = AndesTheme.sizes.width.medium,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.medium,
            )

        /**
         * [AndesMoneyAmountMaskSize] with xmega size values.
         *
         * @return the xmega mask size with its specs.
         */
        @Composable
        fun xMega(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.xMega(),
                paddingTop = AndesTheme.spacing.scaled.large,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.large,
                minHeight = AndesTheme.sizes.height.large,
                minWidth = AndesTheme.sizes.width.large,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.large,
            )

        /**
         * [AndesMoneyAmountMaskSize] with ultra size values.
         *
         * @return the ultra mask size with its specs.
         */
        @Composable
        fun ultra(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.ultra(),
                paddingTop = AndesTheme.spacing.scaled.xLarge,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.xLarge,
                minHeight = AndesTheme.sizes.height.xLarge,
                minWidth = AndesTheme.sizes.width.xLarge,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.xLarge,
            )

        /**
         * [AndesMoneyAmountMaskSize] with xultra size values.
         *
         * @return the xultra mask size with its specs.
         */
        @Composable
        fun xUltra(): AndesMoneyAmountMaskSize =
            AndesMoneyAmountMaskSize(
                andesMoneyAmountSize = AndesMoneyAmountSize.xUltra(),
                paddingTop = AndesTheme.spacing.scaled.xLarge,
                paddingBottom = AndesTheme.spacing.fixed.xSmall,
                paddingStart = AndesTheme.spacing.fixed.xSmall,
                paddingEnd = AndesTheme.spacing.fixed.xSmall,
                innerSpacing = AndesTheme.spacing.fixed.xSmall,
                fontSize = AndesTheme.sizes.width.font.xxLarge,
                minHeight = AndesTheme.sizes.height.xxLarge,
                minWidth = AndesTheme.sizes.width.xxLarge,
                iconButtonShape = RectangleShape,
                iconButtonSpacing = AndesTheme.spacing.fixed.xSmall,
                iconButtonPadding = AndesTheme.spacing.fixed.xSmall,
                iconSize = AndesTheme.sizes.width.font.xxLarge,
            )

        /**
         * Get a [AndesMoneyAmountMaskSize] based on a [String].
         *
         * @param keyName the name you want to get the specs of a mask.
         * @return the [AndesMoneyAmountMaskSize] based on the keyName passed.
         */
        @Composable
        internal fun convertToMaskSize(keyName: String): AndesMoneyAmountMaskSize =
            when (keyName) {
                "tiny" -> tiny()

                "xSmall" -> xSmall()

                "small" -> small()

                "medium" -> medium()

                "large" -> large()

                "xLarge" -> xLarge()

                "huge" -> huge()

                "xHuge" -> xHuge()

                "mega" -> mega()

                "xMega" -> xMega()

                "ultra" -> ultra()

                "xUltra" -> xUltra()

                else -> Default
            }
    }
}
