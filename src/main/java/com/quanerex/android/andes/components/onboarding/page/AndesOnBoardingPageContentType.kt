package com.quanerex.android.andes.components.onboarding.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Andes On Boarding Page properties.
 *
 * @property paddingStart The start padding for the card content.
 * @property paddingTop The top padding for the card content.
 * @property paddingEnd The end padding for the card content.
 * @property paddingBottom The bottom padding for the card content.
 * @property imageHeight The height for the card image.
 * @property iconSpacing The spacing between the icon and the content.
 * @property contentSpacing The spacing between the content and the dismiss icon.
 * @property titleSpacing The spacing between the title and the description.
 * @property descriptionSpacing The spacing between the description and the caption description.
 * @property textSpacing The spacing between the texts and the linear progress.
 * @property bottomSpacing The spacing between the button group and the bottom of the page.
 * @property borderWidth The border width of the image container.
 * @property maxLines The max lines a title/description can have.
 * @property titleTextStyle The title text style for the card.
 * @property descriptionTextStyle The description text style for the card.
 * @property type The on boarding page content type.
 */
data class AndesOnBoardingPageContentType(
    val paddingStart: Dp = Dp.Unspecified,
    val paddingTop: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val imageHeight: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val contentSpacing: Dp = Dp.Unspecified,
    val titleSpacing: Dp = Dp.Unspecified,
    val descriptionSpacing: Dp = Dp.Unspecified,
    val textSpacing: Dp = Dp.Unspecified,
    val bottomSpacing: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val maxLines: Int = AndesOnBoardingPageDefaults.MAX_LINES,
    val titleTextStyle: AndesTextStyle = AndesTextStyle(),
    val descriptionTextStyle: AndesTextStyle = AndesTextStyle(),
    val type: String = ""
) {

    /**
     * Default is a stored instance shared by every caller, while the factory functions below build
     * a new value on each call.
     */
    companion object {
        /**
         * Every Dp here is Dp.Unspecified and the text styles are plain AndesTextStyle(); only the
         * three factory functions fill in theme values.
         */
        val Default: AndesOnBoardingPageContentType = AndesOnBoardingPageContentType()

        /**
         * Creates the full image content type.
         *
         * @return A [AndesOnBoardingPageContentType] with the full image properties.
         */
        @Composable
        fun fullImage(): AndesOnBoardingPageContentType {
            // These functions are @Composable, so they can only be called during composition.
            val titleStyle = AndesTheme.typography.flagged.title.regular
            val descriptionStyle = AndesTheme.typography.standard.body.regular

            // Full image is the only variant with the same small padding on all four sides. Like
            // the other two, it leaves imageHeight and borderWidth unspecified and does not size
            // the image itself.
            return AndesOnBoardingPageContentType(
                paddingStart = AndesTheme.spacing.primary.small,
                paddingTop = AndesTheme.spacing.primary.small,
                paddingEnd = AndesTheme.spacing.primary.small,
                paddingBottom = AndesTheme.spacing.primary.small,
                imageHeight = Dp.Unspecified,
                iconSpacing = AndesTheme.spacing.secondary.xsmall,
                contentSpacing = AndesTheme.spacing.primary.xxsmall,
                titleSpacing = AndesTheme.spacing.primary.xsmall,
                descriptionSpacing = AndesTheme.spacing.primary.xsmall,
                textSpacing = AndesTheme.spacing.primary.textSpacing,
                bottomSpacing = AndesTheme.spacing.secondary.xsmall,
                borderWidth = Dp.Unspecified,
                maxLines = AndesOnBoardingPageDefaults.MAX_LINES,
                titleTextStyle = titleStyle.copyLayout(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                ),
                descriptionTextStyle = descriptionStyle.copyLayout(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                ),
                type = "FullImage"
            )
        }

        /**
         * Creates the illustration content type.
         *
         * @return A [AndesOnBoardingPageContentType] with the illustration properties.
         */
        @Composable
        fun illustration(): AndesOnBoardingPageContentType {
            // The title and description styles are the same as in fullImage and image; only the
            // spacing and sizes differ.
            val titleStyle = AndesTheme.typography.flagged.title.regular
            val descriptionStyle = AndesTheme.typography.standard.body.regular

            // Illustration is the only variant with a fixed image height, taken from the theme's
            // onBoarding illustration size. Its end and bottom padding use xsmall rather than
            // small, so the padding is not symmetric.
            return AndesOnBoardingPageContentType(
                paddingStart = AndesTheme.spacing.primary.small,
                paddingTop = AndesTheme.spacing.primary.descriptionSpacing,
                paddingEnd = AndesTheme.spacing.primary.xsmall,
                paddingBottom = AndesTheme.spacing.primary.xsmall,
                imageHeight = AndesTheme.sizes.illustration.onBoarding.height,
                iconSpacing = AndesTheme.spacing.primary.descriptionSpacing,
                contentSpacing = AndesTheme.spacing.primary.xxsmall,
                titleSpacing = AndesTheme.spacing.primary.xsmall,
                descriptionSpacing = AndesTheme.spacing.primary.xsmall,
                textSpacing = AndesTheme.spacing.primary.textSpacing,
                bottomSpacing = AndesTheme.spacing.secondary.xsmall,
                borderWidth = Dp.Unspecified,
                maxLines = AndesOnBoardingPageDefaults.MAX_LINES,
                titleTextStyle = titleStyle.copyLayout(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                ),
                descriptionTextStyle = descriptionStyle.copyLayout(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                ),
                type = "Illustration"
            )
        }

        /**
         * Creates the image content type.
         *
         * @return A [AndesOnBoardingPageContentType] with the image properties.
         */
        @Composable
        fun image(): AndesOnBoardingPageContentType {
            // All three variants cut the title off with an ellipsis after 3 lines and the
            // description after 4. These limits are set on the text styles, separately from the
            // maxLines property.
            val titleStyle = AndesTheme.typography.flagged.title.regular
            val descriptionStyle = AndesTheme.typography.standard.body.regular
            // Image is the only variant that sets a border width; the other two leave it as
            // Dp.Unspecified.
            val borderWidth = AndesTheme.borders.stroke.thin.width

            // Image passes maxLines 0 instead of MAX_LINES, unlike the other
            // two. Its paddingTop and iconSpacing use descriptionSpacing, the same as
            // illustration.
            return AndesOnBoardingPageContentType(
                paddingStart = AndesTheme.spacing.primary.small,
                paddingTop = AndesTheme.spacing.primary.descriptionSpacing,
                paddingEnd = AndesTheme.spacing.primary.small,
                paddingBottom = AndesTheme.spacing.primary.small,
                imageHeight = Dp.Unspecified,
                iconSpacing = AndesTheme.spacing.primary.descriptionSpacing,
                contentSpacing = AndesTheme.spacing.primary.xxsmall,
                titleSpacing = AndesTheme.spacing.primary.xsmall,
                descriptionSpacing = AndesTheme.spacing.primary.xsmall,
                textSpacing = AndesTheme.spacing.primary.textSpacing,
                bottomSpacing = AndesTheme.spacing.secondary.xsmall,
                borderWidth = borderWidth,
                maxLines = 0,
                titleTextStyle = titleStyle.copyLayout(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                ),
                descriptionTextStyle = descriptionStyle.copyLayout(
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                ),
                type = "Image"
            )
        }
    }
}
