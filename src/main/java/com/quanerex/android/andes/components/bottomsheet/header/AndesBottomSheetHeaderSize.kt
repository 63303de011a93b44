package com.quanerex.android.andes.components.bottomsheet.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Configures the header dimensions and spacing for each element in a material surface-like
 * component used as the header of a Bottom sheet.
 *
 * @property shadowElevation Elevation of the material surface, which translates to a shadow.
 * @property shadowShape Shape of the container of the header.
 * @property borderWidth Line thickness of the material component.
 * @property size Defines the size (width and height) of the component.
 * @property paddingStart Start padding inside the content of the header.
 * @property paddingEnd End padding inside the content of the header.
 * @property paddingTop Top padding inside the content of the header.
 * @property paddingBottom Bottom padding inside the content of the header.
 * @property iconSpacing Spacing below the leading illustration or avatar.
 * @property titleSpacing Spacing below the title.
 * @property descriptionSpacing Spacing below the description.
 * @property actionSpacing Spacing below the action slot.
 * @property contentSpacing Spacing below the content slot.
 * @property footerSpacing Spacing below the footer slot.
 * @property titleMaxLines Maximum number of text lines to show for the headline.
 * @property titleStyle Custom [AndesTextStyle] to be used to style the headline.
 * @property descriptionStyle Custom [AndesTextStyle] to be used to style the description.
 */

data class AndesBottomSheetHeaderSize(
    val shadowElevation: Dp = Dp.Unspecified,
    val shadowShape: Shape = AndesShapes.shape,
    val borderWidth: Dp = Dp.Unspecified,
    val size: DpSize = DpSize.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingTop: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val titleSpacing: Dp = Dp.Unspecified,
    val descriptionSpacing: Dp = Dp.Unspecified,
    val actionSpacing: Dp = Dp.Unspecified,
    val contentSpacing: Dp = Dp.Unspecified,
    val footerSpacing: Dp = Dp.Unspecified,
    val titleMaxLines: Int = -1,
    val titleStyle: AndesTextStyle = AndesTextStyle.Default,
    val descriptionStyle: AndesTextStyle = AndesTextStyle.Default
) {
    companion object {
        /** The same as [Unspecified]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesBottomSheetHeaderSize get() = Unspecified

        /**
         * All dimensions are Dp.Unspecified and titleMaxLines is -1, which cannot be a real line
         * limit. The shape and both text styles still fall back to concrete defaults.
         */
        val Unspecified = AndesBottomSheetHeaderSize()

        /**
         * Reads AndesTheme, so it can only be called during composition. It uses RectangleShape
         * instead of the AndesShapes.shape constructor default. Start and end padding share
         * horizontalPadding, and top and bottom share verticalPadding, so the content is inset
         * symmetrically. Icon, title, content and footer spacing all equal verticalPadding.
         * Description spacing uses itemSpacing, and action spacing uses the modal header's
         * spaceAfterContent. The border is a fixed 2.dp rather than a theme token. The title is
         * limited to a single line.
         */
        @Composable
        internal fun default() =
            AndesBottomSheetHeaderSize(
                shadowElevation = AndesTheme.shadow.high.top.blur.value,
                shadowShape = RectangleShape,
                borderWidth = 2.dp,
                size = DpSize(
                    width = AndesTheme.sizes.width.bottomsheet.header,
                    height = AndesTheme.sizes.height.bottomsheet.header
                ),
                paddingStart = AndesTheme.spacing.surfaces.horizontalPadding,
                paddingTop = AndesTheme.spacing.surfaces.verticalPadding,
                paddingEnd = AndesTheme.spacing.surfaces.horizontalPadding,
                paddingBottom = AndesTheme.spacing.surfaces.verticalPadding,
                iconSpacing = AndesTheme.spacing.surfaces.verticalPadding,
                titleSpacing = AndesTheme.spacing.surfaces.verticalPadding,
                descriptionSpacing = AndesTheme.spacing.surfaces.itemSpacing,
                actionSpacing = AndesTheme.spacing.modalheader.spaceAfterContent,
                contentSpacing = AndesTheme.spacing.surfaces.verticalPadding,
                footerSpacing = AndesTheme.spacing.surfaces.verticalPadding,
                titleMaxLines = 1,
                titleStyle = AndesTheme.typography.bottomsheet.title.base,
                descriptionStyle = AndesTheme.typography.body.small.regular
            )
    }
}
