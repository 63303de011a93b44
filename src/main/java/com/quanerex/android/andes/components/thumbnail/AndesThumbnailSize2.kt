/*
 * Describes the dimensions of a thumbnail as one immutable value: outer size, image and icon
 * sizes, text style, corner shape, border width, padding and stroke values, with Dp.Unspecified
 * meaning not set. The companion's composable factories, from xTiny up to mega, fill every field
 * from AndesTheme tokens, while Default holds the all-unset instance. merge layers another size
 * over this one field by field, so a caller can start from a factory size and override only the
 * values it sets. getShape then picks the corner shape to draw for a given AndesThumbnailShape.
 */
package com.quanerex.android.andes.components.thumbnail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.isDefault
import com.quanerex.android.andes.components.image.AndesImageStyle
import com.quanerex.android.andes.components.image.isUnset
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.isDefault
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Every field defaults to an unset marker: Dp.Unspecified for lengths, default-constructed styles
 * for text, image and icon, AndesShapes.shape for the shape and null for badge. merge treats these
 * values as no override. Because this is a data class, equality is structural, so two sizes built
 * from the same theme tokens compare equal. badge is internal, so only code in this module can set
 * it.
 */
data class AndesThumbnailSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val size: Dp = Dp.Unspecified,
    val imageStyle: AndesImageStyle = AndesImageStyle(),
    val shape: Shape = AndesShapes.shape,
    val borderWidth: Dp = Dp.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val iconStyle: AndesIconStyle = AndesIconStyle(),
    val paddingTop: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val strokeWidth: Dp = Dp.Unspecified,
    val strokeOffset: Dp = Dp.Unspecified,
    internal val badge: AndesThumbnailStyle? = null
) {

    /**
     * Merges thumbnailSize styles
     * @param other thumbnailSize to merge
     * @return result [AndesThumbnailSize]
     */
    fun merge(other: AndesThumbnailSize): AndesThumbnailSize {
        // Short-circuits when other carries nothing to apply. Every Dp is unspecified, each nested
        // style reports its default or unset state, the shape is the shared default, and the badge
        // is null or AndesThumbnailStyle.DEFAULT. In that case the receiver itself is returned, so
        // merging with Default or a fresh AndesThumbnailSize() allocates nothing and keeps
        // identity.
        if (other.textStyle.isDefault() &&
            other.size == Dp.Unspecified &&
            other.imageStyle.isUnset() &&
            other.shape == AndesShapes.shape &&
            other.borderWidth == Dp.Unspecified &&
            other.paddingStart == Dp.Unspecified &&
            other.paddingEnd == Dp.Unspecified &&
            other.iconStyle.isDefault() &&
            other.paddingTop == Dp.Unspecified &&
            other.paddingBottom == Dp.Unspecified &&
            other.strokeWidth == Dp.Unspecified &&
            other.strokeOffset == Dp.Unspecified &&
            (other.badge == null || other.badge == AndesThumbnailStyle.DEFAULT)
        ) {
            // Returning the same instance also means that chained merges of empty overrides never
            // build new objects.
            return this
        }

        // Otherwise a new instance is built in which each set field of other wins and each unset
        // one keeps the receiver's value. Plain Dp fields are tested with value.isNaN() because
        // Dp.Unspecified is backed by a NaN float. Nested styles delegate to their own merge.
        // Example: this.size = 48.dp with other.size unspecified keeps 48.dp, while
        // other.paddingTop = 4.dp replaces the receiver's paddingTop. badge is decided by null
        // alone, so a non-null other.badge, even AndesThumbnailStyle.DEFAULT, replaces the
        // receiver's badge once some other field has forced this branch.
        return AndesThumbnailSize(
            size = if (other.size.value.isNaN()) {
                // other left size unset, so the receiver's size is kept, and it may itself still
                // be unspecified.
                this.size
            } else {
                other.size
            },
            imageStyle = this.imageStyle.merge(other.imageStyle),
            shape = if (other.shape == AndesShapes.shape) {
                // Shape has no unset marker, so the shared AndesShapes.shape default stands for
                // not set. An other whose shape equals that default therefore never replaces a
                // custom shape on the receiver.
                this.shape
            } else {
                other.shape
            },
            borderWidth = if (other.borderWidth.value.isNaN()) {
                // Border width follows the same rule as size: a NaN-backed unspecified value on
                // other falls back to the receiver.
                this.borderWidth
            } else {
                other.borderWidth
            },
            paddingStart = if (other.paddingStart.value.isNaN()) {
                // Start and end padding are merged independently, so other may override one side
                // and leave the other side untouched.
                this.paddingStart
            } else {
                other.paddingStart
            },
            paddingEnd = if (other.paddingEnd.value.isNaN()) {
                this.paddingEnd
            } else {
                other.paddingEnd
            },
            iconStyle = this.iconStyle.merge(other.iconStyle),
            textStyle = this.textStyle.merge(other.textStyle),
            paddingTop = if (other.paddingTop.value.isNaN()) {
                // Top and bottom padding are likewise independent of each other and of the
                // horizontal padding.
                this.paddingTop
            } else {
                other.paddingTop
            },

            paddingBottom = if (other.paddingBottom.value.isNaN()) {
                this.paddingBottom
            } else {
                other.paddingBottom
            },

            strokeWidth = if (other.strokeWidth.value.isNaN()) {
                // Stroke width and stroke offset are separate fields, so overriding one keeps the
                // receiver's value for the other.
                this.strokeWidth
            } else {
                other.strokeWidth
            },

            strokeOffset = if (other.strokeOffset.value.isNaN()) {
                this.strokeOffset
            } else {
                other.strokeOffset
            },
            badge = other.badge ?: this.badge
        )
    }

    /**
     * Marked Composable because the non-square branch reads AndesTheme. The shape stored in this
     * size, whether set by a factory such as xLarge or by merge, only takes effect for Square
     * thumbnails. Every other AndesThumbnailShape gets the same default-radius rounded rectangle
     * whatever size is used.
     */
    @Composable
    @Stable
    internal fun getShape(shapeThumbnail: AndesThumbnailShape): Shape {
        // Square thumbnails use this size's own shape; any other shape uses the theme's default radius
        return if (shapeThumbnail == AndesThumbnailShape.Square) {
            this.shape
        } else {
            // A new RoundedCornerShape is built on each call, and its radius comes from the theme,
            // not from any field of this size.
            RoundedCornerShape(AndesTheme.borders.radii.default)
        }
    }

    /**
     * Holds the shared unset instance and one composable factory per size step. Each factory reads
     * AndesTheme on every call and builds a new instance, so its result follows the active theme
     * rather than being cached.
     */
    companion object {

        /** The same as [defaultSize]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesThumbnailSize get() = defaultSize

        /** The same as [defaultSize]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesThumbnailSize get() = defaultSize

        /**
         * Built once with every field at its unset default. Since merge returns the receiver
         * unchanged when given this instance, it serves as a neutral override.
         */
        internal val defaultSize = AndesThumbnailSize()

        /**
         * Like every factory here, this is Composable, so it can only be called from composable
         * code, where AndesTheme tokens are read.
         */
        @Composable
        fun huge(): AndesThumbnailSize {
            // Image width comes from the regular huge size and height from the compact huge size.
            // Vertical padding, stroke width and stroke offset all share the thumbnail component's
            // huge padding token, and the corners use the xLarge radius.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.regular.huge.textStyle,
                size = AndesTheme.sizes.regular.huge,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.regular.huge,
                    height = AndesTheme.sizes.compact.huge
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.xLarge),
                borderWidth = AndesTheme.borders.widths.huge,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.xLarge,
                        height = AndesTheme.sizes.compact.dimensions.xLarge
                    )
                ),
                paddingTop = AndesTheme.components.thumbnail.padding.values.huge,
                paddingBottom = AndesTheme.components.thumbnail.padding.values.huge,
                strokeWidth = AndesTheme.components.thumbnail.padding.values.huge,
                strokeOffset = AndesTheme.components.thumbnail.padding.values.huge
            )
        }

        @Composable
        fun large(): AndesThumbnailSize {
            // Uses the large size tokens with a medium radius and medium border width. Vertical
            // padding, stroke width and stroke offset use the standard spacing value rather than a
            // thumbnail-specific token.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.regular.large.textStyle,
                size = AndesTheme.sizes.regular.large,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.regular.large,
                    height = AndesTheme.sizes.compact.large
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.medium),
                borderWidth = AndesTheme.borders.widths.medium,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.medium,
                        height = AndesTheme.sizes.compact.dimensions.medium
                    )
                ),
                paddingTop = AndesTheme.spacing.values.standard,
                paddingBottom = AndesTheme.spacing.values.standard,
                strokeWidth = AndesTheme.spacing.values.standard,
                strokeOffset = AndesTheme.spacing.values.standard
            )
        }

        @Composable
        fun medium(): AndesThumbnailSize {
            // Shares the medium radius, medium border width, medium icon dimensions and standard
            // spacing with large. Only the text, outer size and image tokens differ between the
            // two.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.regular.medium.textStyle,
                size = AndesTheme.sizes.regular.medium,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.compact.medium,
                    height = AndesTheme.sizes.regular.medium
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.medium),
                borderWidth = AndesTheme.borders.widths.medium,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.medium,
                        height = AndesTheme.sizes.compact.dimensions.medium
                    )
                ),
                paddingTop = AndesTheme.spacing.values.standard,
                paddingBottom = AndesTheme.spacing.values.standard,
                strokeWidth = AndesTheme.spacing.values.standard,
                strokeOffset = AndesTheme.spacing.values.standard
            )
        }

        @Composable
        fun mega(): AndesThumbnailSize {
            // Uses the xHuge radius, the huge border width and the xHuge icon dimensions, the same
            // as xHuge. Only the text, outer size and image tokens come from the mega step.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.regular.mega.textStyle,
                size = AndesTheme.sizes.regular.mega,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.regular.mega,
                    height = AndesTheme.sizes.compact.mega
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.xHuge),
                borderWidth = AndesTheme.borders.widths.huge,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.xHuge,
                        height = AndesTheme.sizes.compact.dimensions.xHuge
                    )
                ),
                paddingTop = AndesTheme.components.thumbnail.padding.values.huge,
                paddingBottom = AndesTheme.components.thumbnail.padding.values.huge,
                strokeWidth = AndesTheme.components.thumbnail.padding.values.huge,
                strokeOffset = AndesTheme.components.thumbnail.padding.values.huge
            )
        }

        @Composable
        fun small(): AndesThumbnailSize {
            // Vertical padding, stroke width and stroke offset switch here to the thumbnail
            // component's small padding token, as in every factory below this step. Corners use
            // the medium radius and the border uses the small width.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.regular.small.textStyle,
                size = AndesTheme.sizes.regular.small,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.compact.small,
                    height = AndesTheme.sizes.regular.small
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.medium),
                borderWidth = AndesTheme.borders.widths.small,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.small,
                        height = AndesTheme.sizes.compact.dimensions.small
                    )
                ),
                paddingTop = AndesTheme.components.thumbnail.padding.values.small,
                paddingBottom = AndesTheme.components.thumbnail.padding.values.small,
                strokeWidth = AndesTheme.components.thumbnail.padding.values.small,
                strokeOffset = AndesTheme.components.thumbnail.padding.values.small
            )
        }

        @Composable
        fun tiny(): AndesThumbnailSize {
            // Text comes from the compact typography's secondary style. The image is square, with
            // both sides taken from the regular tiny size, and the corners use the tiny radius.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.compact.tiny.secondaryTextStyle,
                size = AndesTheme.sizes.regular.tiny,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.regular.tiny,
                    height = AndesTheme.sizes.regular.tiny
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.tiny),
                borderWidth = AndesTheme.borders.widths.small,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.tiny,
                        height = AndesTheme.sizes.compact.dimensions.tiny
                    )
                ),
                paddingTop = AndesTheme.components.thumbnail.padding.values.small,
                paddingBottom = AndesTheme.components.thumbnail.padding.values.small,
                strokeWidth = AndesTheme.components.thumbnail.padding.values.small,
                strokeOffset = AndesTheme.components.thumbnail.padding.values.small
            )
        }

        @Composable
        fun xHuge(): AndesThumbnailSize {
            // Shares the radius, border width, icon dimensions and thumbnail huge padding token
            // with mega. The text, outer size and image are taken from the xHuge step.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.regular.xHuge.textStyle,
                size = AndesTheme.sizes.regular.xHuge,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.regular.xHuge,
                    height = AndesTheme.sizes.compact.xHuge
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.xHuge),
                borderWidth = AndesTheme.borders.widths.huge,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.xHuge,
                        height = AndesTheme.sizes.compact.dimensions.xHuge
                    )
                ),
                paddingTop = AndesTheme.components.thumbnail.padding.values.huge,
                paddingBottom = AndesTheme.components.thumbnail.padding.values.huge,
                strokeWidth = AndesTheme.components.thumbnail.padding.values.huge,
                strokeOffset = AndesTheme.components.thumbnail.padding.values.huge
            )
        }

        @Composable
        fun xLarge(): AndesThumbnailSize {
            // Combines the xLarge radius and icon dimensions with a medium border width. Vertical
            // padding, stroke width and stroke offset use standard spacing, the same as large and
            // medium.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.regular.xLarge.textStyle,
                size = AndesTheme.sizes.regular.xLarge,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.regular.xLarge,
                    height = AndesTheme.sizes.compact.xLarge
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.xLarge),
                borderWidth = AndesTheme.borders.widths.medium,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.xLarge,
                        height = AndesTheme.sizes.compact.dimensions.xLarge
                    )
                ),
                paddingTop = AndesTheme.spacing.values.standard,
                paddingBottom = AndesTheme.spacing.values.standard,
                strokeWidth = AndesTheme.spacing.values.standard,
                strokeOffset = AndesTheme.spacing.values.standard
            )
        }

        @Composable
        fun xSmall(): AndesThumbnailSize {
            // Corners use the xSmall radius and the border uses the small width. Vertical padding
            // and stroke values come from the thumbnail component's small padding token.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.regular.small.textStyle,
                size = AndesTheme.sizes.regular.xSmall,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.regular.xSmall,
                    height = AndesTheme.sizes.compact.xSmall
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.xSmall),
                borderWidth = AndesTheme.borders.widths.small,
                paddingStart = AndesTheme.spacing.values.standard,
                paddingEnd = AndesTheme.spacing.values.standard,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.xSmall,
                        height = AndesTheme.sizes.compact.dimensions.xSmall
                    )
                ),
                paddingTop = AndesTheme.components.thumbnail.padding.values.small,
                paddingBottom = AndesTheme.components.thumbnail.padding.values.small,
                strokeWidth = AndesTheme.components.thumbnail.padding.values.small,
                strokeOffset = AndesTheme.components.thumbnail.padding.values.small
            )
        }

        @Composable
        fun xTiny(): AndesThumbnailSize {
            // This is the only factory whose start and end padding use the compact spacing value;
            // every other factory uses standard spacing. The image is square at the regular xTiny
            // size, while the icon and text reuse the tiny tokens.
            return AndesThumbnailSize(
                textStyle = AndesTheme.typography.compact.tiny.secondaryTextStyle,
                size = AndesTheme.sizes.regular.xTiny,
                imageStyle = AndesImageStyle(
                    width = AndesTheme.sizes.regular.xTiny,
                    height = AndesTheme.sizes.regular.xTiny
                ),
                shape = RoundedCornerShape(AndesTheme.borders.radii.tiny),
                borderWidth = AndesTheme.borders.widths.small,
                paddingStart = AndesTheme.spacing.values.compact,
                paddingEnd = AndesTheme.spacing.values.compact,
                iconStyle = AndesIconStyle(
                    size = DpSize(
                        width = AndesTheme.sizes.regular.dimensions.tiny,
                        height = AndesTheme.sizes.compact.dimensions.tiny
                    )
                ),
                paddingTop = AndesTheme.components.thumbnail.padding.values.small,
                paddingBottom = AndesTheme.components.thumbnail.padding.values.small,
                strokeWidth = AndesTheme.components.thumbnail.padding.values.small,
                strokeOffset = AndesTheme.components.thumbnail.padding.values.small
            )
        }
    }
}
