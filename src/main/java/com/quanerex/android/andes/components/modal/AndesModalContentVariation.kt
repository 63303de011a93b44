package com.quanerex.android.andes.components.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This class defines the styles of the different elements in the Modal.
 * @property topSpacing the default spacing between the container top and the first component of the modal.
 * @property titleSpacing the spacing between the top elements and the modal's title.
 * @property bodySpacing the spacing between the title and the modal's body.
 * @property showDismiss whether or not to show the dismiss button.
 * @property dismissSpacing the spacing between the modal's body and the dismiss button.
 * @property dismissButtonBackgroundType the style of the dismiss button.
 * @property titleTextStyle the style of the modal's title.
 * @property bodyTextStyle the style of the modal's body.
 * @property centerTitle whether to center or not the modal's title.
 * @property centerBody whether to center or not the modal's body.
 */
class AndesModalContentVariation(
    internal val topSpacing: Dp = Dp.Unspecified,
    internal val titleSpacing: Dp = Dp.Unspecified,
    internal val bodySpacing: Dp = Dp.Unspecified,
    internal val showDismiss: Boolean? = null,
    internal val dismissSpacing: Dp = Dp.Unspecified,
    internal val dismissButtonBackgroundType: AndesDismissButtonBackgroundType = AndesDismissButtonBackgroundType.DEFAULT,
    internal val titleTextStyle: AndesTextStyle = AndesTextStyle(),
    internal val bodyTextStyle: AndesTextStyle = AndesTextStyle(),
    internal val centerTitle: Boolean? = null,
    internal val centerBody: Boolean? = null
) {
    /**
     * Value equality over all ten properties. Instances built separately from the same theme
     * values compare equal even though each factory call creates a new object. Any new property
     * must be added here and to hashCode, or equal instances could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesModalContentVariation) return false
        // The nullable Booleans compare with ==, so null, meaning not set, is never equal to
        // false. A variation that leaves showDismiss unset is different from one that hides the
        // dismiss button.
        return topSpacing == other.topSpacing &&
            titleSpacing == other.titleSpacing &&
            bodySpacing == other.bodySpacing &&
            showDismiss == other.showDismiss &&
            dismissSpacing == other.dismissSpacing &&
            dismissButtonBackgroundType == other.dismissButtonBackgroundType &&
            titleTextStyle == other.titleTextStyle &&
            bodyTextStyle == other.bodyTextStyle &&
            centerTitle == other.centerTitle &&
            centerBody == other.centerBody
    }

    /**
     * Uses the same fields, in the same order, as equals, folded with the multiplier 31. Changing
     * the order changes the hash values but not equality. Reordering is harmless as long as no
     * hash is persisted.
     */
    override fun hashCode(): Int {
        var result = topSpacing.hashCode()
        result = 31 * result + titleSpacing.hashCode()
        result = 31 * result + bodySpacing.hashCode()
        // For the three nullable Booleans, null contributes 0, while true contributes 1231 and
        // false contributes 1237. This keeps an unset flag hashing apart from an explicit false,
        // matching the distinction equals makes.
        result = 31 * result + (showDismiss?.hashCode() ?: 0)
        result = 31 * result + dismissSpacing.hashCode()
        // The enum hash is identity-based, so it is stable within one process but can differ
        // between runs. These hashes are only meaningful in memory.
        result = 31 * result + dismissButtonBackgroundType.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + bodyTextStyle.hashCode()
        result = 31 * result + (centerTitle?.hashCode() ?: 0)
        result = 31 * result + (centerBody?.hashCode() ?: 0)
        return result
    }

    /**
     * The structure of a [AndesModal]
     */
    companion object {
        /** The same as [DEFAULT]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesModalContentVariation get() = DEFAULT

        /**
         * Default [AndesModal] structure when it isn't set.
         */
        val DEFAULT = AndesModalContentVariation()

        /**
         * The structure used in [AndesModal] Illustration.
         */
        @Composable
        fun illustration() =
            AndesModalContentVariation(
                topSpacing = AndesTheme.spacing.scale.s_200,
                titleSpacing = AndesTheme.spacing.scale.s_200,
                bodySpacing = AndesTheme.spacing.scale.s_200,
                showDismiss = false,
                dismissSpacing = 0.dp,
                dismissButtonBackgroundType = AndesDismissButtonBackgroundType.default(),
                titleTextStyle = AndesTheme.typography.titles.titleSize.titleStyle.copy(
                    textAlign = TextAlign.Center
                ),
                bodyTextStyle = AndesTheme.typography.bodies.bodySize.bodyStyle.copy(
                    textAlign = TextAlign.Center
                ),
                centerTitle = true,
                centerBody = true
            )

        /**
         * The structure used in [AndesModal] Image.
         */
        @Composable
        fun image() =
            AndesModalContentVariation(
                topSpacing = 0.dp,
                titleSpacing = AndesTheme.spacing.scale.s_200,
                bodySpacing = AndesTheme.spacing.scale.s_200,
                showDismiss = true,
                dismissSpacing = AndesTheme.spacing.scale.s_200,
                dismissButtonBackgroundType = AndesDismissButtonBackgroundType.onFill(),
                titleTextStyle = AndesTheme.typography.titles.titleSize.titleStyle.copy(
                    textAlign = TextAlign.Start
                ),
                bodyTextStyle = AndesTheme.typography.bodies.bodySize.bodyStyle.copy(
                    textAlign = TextAlign.Start
                ),
                centerTitle = false,
                centerBody = false
            )

        /**
         * The structure used in [AndesModal] None.
         */
        @Composable
        @Suppress("MagicNumber")
        fun none() =
            AndesModalContentVariation(
                topSpacing = AndesTheme.spacing.scale.s_200,
                titleSpacing = AndesTheme.spacing.scale.s_200,
                bodySpacing = 0.dp,
                showDismiss = false,
                dismissSpacing = 0.dp,
                dismissButtonBackgroundType = AndesDismissButtonBackgroundType.default(),
                titleTextStyle = AndesTheme.typography.titles.titleSize.titleStyle.copy(
                    textAlign = TextAlign.Start
                ),
                bodyTextStyle = AndesTheme.typography.bodies.bodySize.bodyStyle.copy(
                    textAlign = TextAlign.Start
                ),
                centerTitle = false,
                centerBody = false
            )

        /**
         * The structure used in [AndesModal] Thumbnail.
         */
        @Composable
        fun thumbnail() =
            AndesModalContentVariation(
                topSpacing = AndesTheme.spacing.scale.s_200,
                titleSpacing = AndesTheme.spacing.scale.s_200,
                bodySpacing = AndesTheme.spacing.scale.s_200,
                showDismiss = false,
                dismissSpacing = 0.dp,
                dismissButtonBackgroundType = AndesDismissButtonBackgroundType.default(),
                titleTextStyle = AndesTheme.typography.titles.titleSize.titleStyle.copy(
                    textAlign = TextAlign.Center
                ),
                bodyTextStyle = AndesTheme.typography.bodies.bodySize.bodyStyle.copy(
                    textAlign = TextAlign.Center
                ),
                centerTitle = true,
                centerBody = true
            )
    }
}
