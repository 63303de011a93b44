package com.quanerex.android.andes.components.amountfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The [AndesAmountField] size guide.
 * @constructor creates an instance of the [AmountFieldSize].
 * @param textfieldTextStyle the style of the text in the textfield.
 * @param suffixTextStyle the style of the suffix in the textfield.
 * @param prefixTextStyle the style of the prefix in the textfield.
 * @param labelTextStyle the style of the label in the textfield.
 * @param startPadding the padding in the left or start side of the textfield.
 * @param endPadding the padding in the right or end side of the textfield.
 * @param size the total size of the textfield.
 * @param labelSpacing the space between the textfield and the label.
 * @param textSpacing the space between the text and border.
 * @param iconSpacing the space between the icon and the textfield.
 * @param equivalenceTextStyle the style of the equivalence text.
 * @param equivalenceSpacing the space between the equivalence and the bottom of the border.
 * @param keyName the key of the size.
 */
class AmountFieldSize(
    val textfieldTextStyle: AndesTextStyle = AndesTextStyle(),
    val suffixTextStyle: AndesTextStyle = AndesTextStyle(),
    val prefixTextStyle: AndesTextStyle = AndesTextStyle(),
    val labelTextStyle: AndesTextStyle = AndesTextStyle(),
    val startPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val size: DpSize = DpSize.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val textSpacing: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val equivalenceTextStyle: AndesTextStyle = AndesTextStyle(),
    val equivalenceSpacing: Dp = Dp.Unspecified,
    val keyName: String = "",
) {

    /**
     * Contains the default values for the [AmountFieldSize].
     */
    companion object {
        /**
         * Every style is a default AndesTextStyle(), every spacing is Dp.Unspecified, size is
         * DpSize.Unspecified and keyName is empty. getComposableSize also returns this shared
         * instance for any key other than "large", "medium", "small" or "xsmall". The match is
         * exact and case-sensitive, so "Large" or "xSmall" falls through to this instance rather
         * than failing.
         */
        val unspecified = AmountFieldSize()

        /**
         * Returns the composable [AmountFieldSize] looking the [keyName].
         */
        @Composable
        internal fun getComposableSize(keyName: String) = when (keyName) {
            "large" -> large()
            "medium" -> medium()
            "small" -> small()
            "xsmall" -> xSmall()
            else -> unspecified
        }

        /**
         * Returns the large [AmountFieldSize] from the [large] style.
         */
        @Composable
        fun large(): AmountFieldSize = AmountFieldSize(
            textfieldTextStyle = AndesTheme.typography.title.size300.semibold,
            suffixTextStyle = AndesTheme.typography.body.size900.semibold,
            prefixTextStyle = AndesTheme.typography.title.size300.semibold,
            labelTextStyle = AndesTheme.typography.label.size300.semibold,
            startPadding = AndesTheme.spacing.base.size500,
            endPadding = AndesTheme.spacing.base.size500,
            size = DpSize(
                AndesTheme.sizes.width.amountField.large,
                AndesTheme.sizes.height.amountField.large
            ),
            labelSpacing = AndesTheme.spacing.base.size500,
            textSpacing = AndesTheme.spacing.base.size500,
            iconSpacing = AndesTheme.spacing.base.size500,
            equivalenceTextStyle = AndesTheme.typography.body.size500.semibold,
            equivalenceSpacing = AndesTheme.spacing.base.size300,
            keyName = "large"
        )

        /**
         * Returns the medium [AmountFieldSize] from the [medium] style.
         */
        @Composable
        fun medium(): AmountFieldSize = AmountFieldSize(
            textfieldTextStyle = AndesTheme.typography.title.size100.semibold,
            suffixTextStyle = AndesTheme.typography.body.size700.semibold,
            prefixTextStyle = AndesTheme.typography.title.size100.semibold,
            labelTextStyle = AndesTheme.typography.label.size300.semibold,
            startPadding = AndesTheme.spacing.base.size400,
            endPadding = AndesTheme.spacing.base.size400,
            size = DpSize(
                AndesTheme.sizes.width.amountField.medium,
                AndesTheme.sizes.height.amountField.medium
            ),
            labelSpacing = AndesTheme.spacing.base.size500,
            textSpacing = AndesTheme.spacing.base.size500,
            iconSpacing = AndesTheme.spacing.base.size500,
            equivalenceTextStyle = AndesTheme.typography.body.size500.semibold,
            equivalenceSpacing = AndesTheme.spacing.base.size300,
            keyName = "medium"
        )

        /**
         * Returns the small [AmountFieldSize] from the [small] style.
         */
        @Composable
        fun small(): AmountFieldSize = AmountFieldSize(
            textfieldTextStyle = AndesTheme.typography.body.size900.semibold,
            suffixTextStyle = AndesTheme.typography.body.size600.regular,
            prefixTextStyle = AndesTheme.typography.body.size900.semibold,
            labelTextStyle = AndesTheme.typography.label.size300.semibold,
            startPadding = AndesTheme.spacing.base.size300,
            endPadding = AndesTheme.spacing.base.size300,
            size = DpSize(
                AndesTheme.sizes.width.amountField.small,
                AndesTheme.sizes.height.amountField.small
            ),
            labelSpacing = AndesTheme.spacing.base.size300,
            textSpacing = AndesTheme.spacing.base.size500,
            iconSpacing = AndesTheme.spacing.base.size500,
            equivalenceTextStyle = AndesTheme.typography.body.size500.semibold,
            equivalenceSpacing = AndesTheme.spacing.base.size300,
            keyName = "small"
        )

        /**
         * Returns the xSmall [AmountFieldSize] from the [xSmall] style.
         */
        @Composable
        fun xSmall(): AmountFieldSize = AmountFieldSize(
            textfieldTextStyle = AndesTheme.typography.body.size600.semibold,
            suffixTextStyle = AndesTheme.typography.body.size300.semibold,
            prefixTextStyle = AndesTheme.typography.body.size600.semibold,
            labelTextStyle = AndesTheme.typography.label.size300.semibold,
            startPadding = AndesTheme.spacing.base.size300,
            endPadding = AndesTheme.spacing.base.size300,
            size = DpSize(
                AndesTheme.sizes.width.amountField.xSmall,
                AndesTheme.sizes.height.amountField.xSmall
            ),
            labelSpacing = AndesTheme.spacing.base.size300,
            textSpacing = AndesTheme.spacing.base.size500,
            iconSpacing = AndesTheme.spacing.base.size500,
            equivalenceTextStyle = AndesTheme.typography.body.size500.semibold,
            equivalenceSpacing = AndesTheme.spacing.base.size300,
            keyName = "xsmall"
        )
    }

    /**
     * Compares all thirteen properties, keyName included. Each preset sets keyName to the string
     * getComposableSize matches on, so getComposableSize(size.keyName) rebuilds an equal preset
     * while the theme values stay the same. A custom size with a preset's measures but a different
     * key is not equal to that preset.
     */
    override fun equals(other: Any?) = when {
        // Same reference, so it is equal without comparing properties.
        this === other -> true
        // AmountFieldSize is final, so this check admits only exact instances and keeps equals
        // symmetric.
        other !is AmountFieldSize -> false
        else ->
            textfieldTextStyle == other.textfieldTextStyle &&
                suffixTextStyle == other.suffixTextStyle &&
                prefixTextStyle == other.prefixTextStyle &&
                labelTextStyle == other.labelTextStyle &&
                startPadding == other.startPadding &&
                endPadding == other.endPadding &&
                size == other.size &&
                labelSpacing == other.labelSpacing &&
                textSpacing == other.textSpacing &&
                iconSpacing == other.iconSpacing &&
                equivalenceTextStyle == other.equivalenceTextStyle &&
                equivalenceSpacing == other.equivalenceSpacing &&
                keyName == other.keyName
    }

    /**
     * Hashes exactly the properties that equals compares, so equal sizes always get equal hashes.
     * A new property must be added to both. Each step is result = 31 * result + next hash, so
     * order matters and overflow wraps in Int arithmetic. For example, with hashes 1 and 2 the
     * first two steps give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        // Seeded with the first property's hash rather than a constant, following the same order
        // in which equals reads the properties.
        var result = textfieldTextStyle.hashCode()
        result = 31 * result + suffixTextStyle.hashCode()
        result = 31 * result + prefixTextStyle.hashCode()
        result = 31 * result + labelTextStyle.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + labelSpacing.hashCode()
        result = 31 * result + textSpacing.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + equivalenceTextStyle.hashCode()
        result = 31 * result + equivalenceSpacing.hashCode()
        result = 31 * result + keyName.hashCode()
        return result
    }
}
