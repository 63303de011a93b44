/*
 * Holds every dimension, spacing, shape and text style a list row is laid out with, as one
 * immutable value. The composable factories large, medium and small fill it from AndesTheme and
 * CoreTokens2 tokens. defaultSize instead leaves every Dp and DpSize at Unspecified, both shapes
 * at AndesShapes.shape, paddingVertical at zero and the nested style types at their own defaults,
 * so those values act as "not set" markers. merge lays a partial instance over a complete one,
 * taking each field from the argument unless it still carries its marker. equals and hashCode
 * compare field by field, which lets getTitleTextStyle recognise a size by matching it against
 * freshly built factory results.
 */
package com.quanerex.android.andes.components.listrow

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.icon.isDefault
import com.quanerex.android.andes.components.image.isUnset
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.isDefault
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/** A class that defines the [AndesListRow] sizes.
 *
 * @property size The AndesListRow size defined by the width and height.
 * @property titleTextStyle The style of the text of the title.
 * @property descriptionTextStyle The style of the text of the description.
 * @property thumbnailSize The thumbnail size of the AndesListRow.
 * @property cornerPick The shape of the corners of the [AndesListRow] border.
 * @property pickStartSpacing The spacings around the pick (the selection mark), start, top, end
 * and bottom; [pickWidth]/[pickHeight] its size, [pickSpacing]/[pickMargin] its gap and margin.
 * @property iconSize The size of the leading icon.
 */
class AndesListRowSize internal constructor(
    val size: DpSize = DpSize.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified,
    val topPadding: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val startPadding: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val titleSpacing: Dp = Dp.Unspecified,
    val titleBottomSpacing: Dp = Dp.Unspecified,
    val titleTextStyle: AndesTextStyle = AndesTextStyle(),
    val titleTopSpacing: Dp = Dp.Unspecified,
    val descriptionTextStyle: AndesTextStyle = AndesTextStyle(),
    val descriptionTopSpacing: Dp = Dp.Unspecified,
    val thumbnailContainerSize: DpSize = DpSize.Unspecified,
    val thumbnailEndSpacing: Dp = Dp.Unspecified,
    val thumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    val iconStartSpacing: Dp = Dp.Unspecified,
    val iconEndSpacing: Dp = Dp.Unspecified,
    val iconTopSpacing: Dp = Dp.Unspecified,
    val iconBottomSpacing: Dp = Dp.Unspecified,
    val cornerPick: Shape = AndesShapes.shape,
    val contentStartSpacing: Dp = Dp.Unspecified,
    val contentEndSpacing: Dp = Dp.Unspecified,
    val contentTopSpacing: Dp = Dp.Unspecified,
    val contentBottomSpacing: Dp = Dp.Unspecified,
    val backgroundShape: Shape = AndesShapes.shape,
    val paddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.zero,
    val trailingSpacing: Dp = Dp.Unspecified,
    val trailingOffset: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val pickStartSpacing: Dp = Dp.Unspecified,
    val pickTopSpacing: Dp = Dp.Unspecified,
    val pickEndSpacing: Dp = Dp.Unspecified,
    val pickBottomSpacing: Dp = Dp.Unspecified,
    val pickWidth: Dp = Dp.Unspecified,
    val pickHeight: Dp = Dp.Unspecified,
    val pickSpacing: Dp = Dp.Unspecified,
    val pickMargin: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val captionSpacing: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val contentSpacing: Dp = Dp.Unspecified,
) {

    /**
     * The internal constructor limits instances to defaultSize, the three factories, results of
     * merge and the flat constructors of the list row, slot and menu item styles.
     */
    companion object {
        /** The same as [defaultSize]. */
        @get:JvmName("getDefaultSynonym")
        val Default: AndesListRowSize get() = defaultSize

        /** The same as [defaultSize]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesListRowSize get() = defaultSize


        /** Default instance. Important: It has undefined properties. */
        val defaultSize = AndesListRowSize()

        /** Default size, the same as [large]. */
        @Composable
        internal fun default(): AndesListRowSize {
            // Delegates to large() rather than keeping its own token set, so any change to the
            // large values also changes what default() yields. Being composable, it can only be
            // called from composition, like the factory it calls.
            return large()
        }

        /** Component default size. */
        @Composable
        fun large(): AndesListRowSize {
            // Builds a new instance on each call and passes a value for every one of the 41
            // properties, so this code leaves none of them at its unset marker. Compared with
            // medium(), large uses title.large for the title and body.medium for the description,
            // AndesThumbnailSize.large() and AndesListRowPaddingVertical.large(), xxLarge vertical
            // padding, secondary.xLarge top and bottom padding, secondary.small above the title,
            // xSmall trailing spacing and offset, and sizes.icon.size for the icon. Its row size
            // pairs the small container width and height tokens.
            return AndesListRowSize(
                size = DpSize(
                    AndesTheme.sizes.width.container.small,
                    AndesTheme.sizes.height.container.small,
                ),
                verticalPadding = AndesTheme.spacing.primary.xxLarge,
                topPadding = AndesTheme.spacing.secondary.xLarge,
                startPadding = AndesTheme.spacing.primary.xSmall,
                bottomPadding = AndesTheme.spacing.secondary.xLarge,
                borderWidth = AndesTheme.borders.width.xSmall,
                titleSpacing = AndesTheme.sizes.width.gap.xxSmall,
                titleBottomSpacing = AndesTheme.sizes.height.gap.xxSmall,
                titleTextStyle = AndesTheme.typography.title.large.textStyle,
                titleTopSpacing = AndesTheme.spacing.secondary.small,
                descriptionTextStyle = AndesTheme.typography.body.medium.textStyle,
                descriptionTopSpacing = AndesTheme.spacing.secondary.xSmall,
                thumbnailContainerSize = DpSize(
                    AndesTheme.sizes.width.container.small,
                    AndesTheme.sizes.width.container.small,
                ),
                thumbnailEndSpacing = AndesTheme.spacing.secondary.xLarge,
                thumbnailSize = AndesThumbnailSize.large(),
                iconStartSpacing = AndesTheme.spacing.secondary.large,
                iconEndSpacing = AndesTheme.spacing.secondary.large,
                iconTopSpacing = AndesTheme.spacing.secondary.xSmall,
                iconBottomSpacing = CoreTokens2.iconBottomSpacing,
                contentStartSpacing = AndesTheme.spacing.primary.small,
                contentEndSpacing = AndesTheme.spacing.primary.medium,
                contentTopSpacing = AndesTheme.spacing.primary.medium,
                contentBottomSpacing = AndesTheme.spacing.primary.xxSmall,
                cornerPick = RoundedCornerShape(AndesTheme.borders.radius.xxxLarge),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.medium),
                paddingVertical = AndesListRowPaddingVertical.large(),
                trailingSpacing = AndesTheme.spacing.primary.xSmall,
                trailingOffset = AndesTheme.spacing.primary.xSmall,
                endPadding = AndesTheme.spacing.primary.xSmall,
                pickStartSpacing = AndesTheme.spacing.primary.small,
                pickTopSpacing = AndesTheme.spacing.primary.medium,
                pickEndSpacing = AndesTheme.spacing.primary.medium,
                pickBottomSpacing = AndesTheme.spacing.primary.xxSmall,
                pickWidth = AndesTheme.sizes.width.container.size100,
                pickHeight = AndesTheme.sizes.height.container.xSmall,
                pickSpacing = AndesTheme.spacing.secondary.xSmall,
                pickMargin = AndesTheme.spacing.secondary.xSmall,
                iconSize = AndesTheme.sizes.icon.size,
                captionSpacing = AndesTheme.spacing.secondary.xSmall,
                iconSpacing = AndesTheme.spacing.secondary.large,
                contentSpacing = AndesTheme.spacing.primary.small,
            )
        }

        /** Component medium size. */
        @Composable
        fun medium(): AndesListRowSize {
            // Like large(), builds a fresh instance with every property passed, but its row size
            // is a square of CoreTokens2.mediumRowSize. It steps the title down to title.medium
            // and the description to body.small, with xLarge vertical padding and secondary.large
            // top and bottom padding. It uses the medium thumbnail and paddingVertical, small
            // trailing spacing and offset, and icon.medium for the icon. Its pick, content and
            // icon spacings are the same tokens large() uses.
            return AndesListRowSize(
                size = DpSize(
                    CoreTokens2.mediumRowSize,
                    CoreTokens2.mediumRowSize,
                ),
                verticalPadding = AndesTheme.spacing.primary.xLarge,
                topPadding = AndesTheme.spacing.secondary.large,
                startPadding = AndesTheme.spacing.primary.xSmall,
                bottomPadding = AndesTheme.spacing.secondary.large,
                borderWidth = AndesTheme.borders.width.xSmall,
                titleSpacing = AndesTheme.sizes.width.gap.xxSmall,
                titleBottomSpacing = AndesTheme.sizes.height.gap.xxSmall,
                titleTextStyle = AndesTheme.typography.title.medium.textStyle,
                titleTopSpacing = AndesTheme.spacing.secondary.xSmall,
                descriptionTextStyle = AndesTheme.typography.body.small.textStyle,
                descriptionTopSpacing = AndesTheme.spacing.secondary.xSmall,
                thumbnailContainerSize = DpSize(
                    AndesTheme.sizes.width.container.small,
                    AndesTheme.sizes.width.container.small,
                ),
                thumbnailEndSpacing = AndesTheme.spacing.secondary.large,
                thumbnailSize = AndesThumbnailSize.medium(),
                iconStartSpacing = AndesTheme.spacing.secondary.large,
                iconEndSpacing = AndesTheme.spacing.secondary.large,
                iconTopSpacing = AndesTheme.spacing.secondary.xSmall,
                iconBottomSpacing = CoreTokens2.iconBottomSpacing,
                contentStartSpacing = AndesTheme.spacing.primary.small,
                contentEndSpacing = AndesTheme.spacing.primary.medium,
                contentTopSpacing = AndesTheme.spacing.primary.medium,
                contentBottomSpacing = AndesTheme.spacing.primary.xxSmall,
                cornerPick = RoundedCornerShape(AndesTheme.borders.radius.xxxLarge),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.medium),
                paddingVertical = AndesListRowPaddingVertical.medium(),
                trailingSpacing = AndesTheme.spacing.primary.small,
                trailingOffset = AndesTheme.spacing.primary.small,
                endPadding = AndesTheme.spacing.primary.xSmall,
                pickStartSpacing = AndesTheme.spacing.primary.small,
                pickTopSpacing = AndesTheme.spacing.primary.medium,
                pickEndSpacing = AndesTheme.spacing.primary.medium,
                pickBottomSpacing = AndesTheme.spacing.primary.xxSmall,
                pickWidth = AndesTheme.sizes.width.container.size100,
                pickHeight = AndesTheme.sizes.height.container.xSmall,
                pickSpacing = AndesTheme.spacing.secondary.xSmall,
                pickMargin = AndesTheme.spacing.secondary.xSmall,
                iconSize = AndesTheme.sizes.icon.medium,
                captionSpacing = AndesTheme.spacing.secondary.xSmall,
                iconSpacing = AndesTheme.spacing.secondary.large,
                contentSpacing = AndesTheme.spacing.primary.small,
            )
        }

        /** Component small size. */
        @Composable
        fun small(): AndesListRowSize {
            // Shares most values with medium(), including AndesListRowPaddingVertical.medium()
            // rather than a small variant, icon.medium for the icon and small trailing values. It
            // differs in the square CoreTokens2.smallRowSize row, large vertical padding,
            // title.small with secondary.xxSmall above the title, an xSmall thumbnail container
            // and AndesThumbnailSize.small().
            return AndesListRowSize(
                size = DpSize(
                    CoreTokens2.smallRowSize,
                    CoreTokens2.smallRowSize,
                ),
                verticalPadding = AndesTheme.spacing.primary.large,
                topPadding = AndesTheme.spacing.secondary.large,
                startPadding = AndesTheme.spacing.primary.xSmall,
                bottomPadding = AndesTheme.spacing.secondary.large,
                borderWidth = AndesTheme.borders.width.xSmall,
                titleSpacing = AndesTheme.sizes.width.gap.xxSmall,
                titleBottomSpacing = AndesTheme.sizes.height.gap.xxSmall,
                titleTextStyle = AndesTheme.typography.title.small.textStyle,
                titleTopSpacing = AndesTheme.spacing.secondary.xxSmall,
                descriptionTextStyle = AndesTheme.typography.body.small.textStyle,
                descriptionTopSpacing = AndesTheme.spacing.secondary.xSmall,
                thumbnailContainerSize = DpSize(
                    AndesTheme.sizes.width.container.xSmall,
                    AndesTheme.sizes.width.container.xSmall,
                ),
                thumbnailEndSpacing = AndesTheme.spacing.secondary.large,
                thumbnailSize = AndesThumbnailSize.small(),
                iconStartSpacing = AndesTheme.spacing.secondary.large,
                iconEndSpacing = AndesTheme.spacing.secondary.large,
                iconTopSpacing = AndesTheme.spacing.secondary.xSmall,
                iconBottomSpacing = CoreTokens2.iconBottomSpacing,
                contentStartSpacing = AndesTheme.spacing.primary.small,
                contentEndSpacing = AndesTheme.spacing.primary.medium,
                contentTopSpacing = AndesTheme.spacing.primary.medium,
                contentBottomSpacing = AndesTheme.spacing.primary.xxSmall,
                cornerPick = RoundedCornerShape(AndesTheme.borders.radius.xxxLarge),
                backgroundShape = RoundedCornerShape(AndesTheme.borders.radius.medium),
                paddingVertical = AndesListRowPaddingVertical.medium(),
                trailingSpacing = AndesTheme.spacing.primary.small,
                trailingOffset = AndesTheme.spacing.primary.small,
                endPadding = AndesTheme.spacing.primary.xSmall,
                pickStartSpacing = AndesTheme.spacing.primary.small,
                pickTopSpacing = AndesTheme.spacing.primary.medium,
                pickEndSpacing = AndesTheme.spacing.primary.medium,
                pickBottomSpacing = AndesTheme.spacing.primary.xxSmall,
                pickWidth = AndesTheme.sizes.width.container.size100,
                pickHeight = AndesTheme.sizes.height.container.xSmall,
                pickSpacing = AndesTheme.spacing.secondary.xSmall,
                pickMargin = AndesTheme.spacing.secondary.xSmall,
                iconSize = AndesTheme.sizes.icon.medium,
                captionSpacing = AndesTheme.spacing.secondary.xSmall,
                iconSpacing = AndesTheme.spacing.secondary.large,
                contentSpacing = AndesTheme.spacing.primary.small,
            )
        }
    }

    // Returns an instance whose fields come from other wherever other has set them, and from this
    // otherwise, so other acts as an override layer. For Dp and DpSize fields "set" means not
    // Unspecified. For cornerPick and backgroundShape it means not equal to AndesShapes.shape. The
    // two text styles, thumbnailSize and paddingVertical are combined by calling this value's own
    // merge with other's value. Example: large().merge(AndesListRowSize(iconSize = 20.dp)) keeps
    // every large() value except iconSize, which becomes 20.dp. Other cannot clear a field back to
    // unset, because Unspecified in other always yields this value's field.
    fun merge(other: AndesListRowSize): AndesListRowSize {
        // When shouldSkipMerge finds nothing to apply, the receiver itself is returned instead of
        // a copy, so the caller may get back the identical object it started from.
        if (this.shouldSkipMerge(other)) return this
        // Each field is chosen independently of the others. Some lines test isUnspecified and some
        // test !isUnspecified, but both forms pick other's value exactly when it is set.
        return AndesListRowSize(
            size = if (other.size != DpSize.Unspecified) other.size else this.size,
            borderWidth = if (!other.borderWidth.isUnspecified) other.borderWidth else this.borderWidth,
            verticalPadding = if (other.verticalPadding.isUnspecified) this.verticalPadding else other.verticalPadding,
            topPadding = if (other.topPadding.isUnspecified) this.topPadding else other.topPadding,
            startPadding = if (other.startPadding.isUnspecified) this.startPadding else other.startPadding,
            bottomPadding = if (other.bottomPadding.isUnspecified) this.bottomPadding else other.bottomPadding,
            titleSpacing = if (other.titleSpacing.isUnspecified) this.titleSpacing else other.titleSpacing,
            titleBottomSpacing = if (other.titleBottomSpacing.isUnspecified) this.titleBottomSpacing else other.titleBottomSpacing,
            titleTextStyle = titleTextStyle.merge(other.titleTextStyle),
            titleTopSpacing = if (other.titleTopSpacing.isUnspecified) this.titleTopSpacing else other.titleTopSpacing,
            descriptionTextStyle = descriptionTextStyle.merge(other.descriptionTextStyle),
            descriptionTopSpacing = if (!other.descriptionTopSpacing.isUnspecified) other.descriptionTopSpacing else this.descriptionTopSpacing,
            thumbnailContainerSize = if (other.thumbnailContainerSize != DpSize.Unspecified) other.thumbnailContainerSize else this.thumbnailContainerSize,
            thumbnailEndSpacing = if (!other.thumbnailEndSpacing.isUnspecified) other.thumbnailEndSpacing else this.thumbnailEndSpacing,
            thumbnailSize = this.thumbnailSize.merge(other.thumbnailSize),
            iconStartSpacing = if (!other.iconStartSpacing.isUnspecified) other.iconStartSpacing else this.iconStartSpacing,
            iconEndSpacing = if (!other.iconEndSpacing.isUnspecified) other.iconEndSpacing else this.iconEndSpacing,
            iconTopSpacing = if (!other.iconTopSpacing.isUnspecified) other.iconTopSpacing else this.iconTopSpacing,
            iconBottomSpacing = if (!other.iconBottomSpacing.isUnspecified) other.iconBottomSpacing else this.iconBottomSpacing,
            cornerPick = if (other.cornerPick != AndesShapes.shape) other.cornerPick else this.cornerPick,
            contentStartSpacing = if (!other.contentStartSpacing.isUnspecified) other.contentStartSpacing else this.contentStartSpacing,
            contentEndSpacing = if (!other.contentEndSpacing.isUnspecified) other.contentEndSpacing else this.contentEndSpacing,
            contentTopSpacing = if (!other.contentTopSpacing.isUnspecified) other.contentTopSpacing else this.contentTopSpacing,
            contentBottomSpacing = if (!other.contentBottomSpacing.isUnspecified) other.contentBottomSpacing else this.contentBottomSpacing,
            backgroundShape = if (other.backgroundShape != AndesShapes.shape) other.backgroundShape else this.backgroundShape,
            paddingVertical = paddingVertical.merge(other.paddingVertical),
            trailingSpacing = if (other.trailingSpacing.isUnspecified) this.trailingSpacing else other.trailingSpacing,
            trailingOffset = if (other.trailingOffset.isUnspecified) this.trailingOffset else other.trailingOffset,
            endPadding = if (other.endPadding.isUnspecified) this.endPadding else other.endPadding,
            pickStartSpacing = if (other.pickStartSpacing.isUnspecified) this.pickStartSpacing else other.pickStartSpacing,
            pickTopSpacing = if (other.pickTopSpacing.isUnspecified) this.pickTopSpacing else other.pickTopSpacing,
            pickEndSpacing = if (other.pickEndSpacing.isUnspecified) this.pickEndSpacing else other.pickEndSpacing,
            pickBottomSpacing = if (other.pickBottomSpacing.isUnspecified) this.pickBottomSpacing else other.pickBottomSpacing,
            pickWidth = if (other.pickWidth.isUnspecified) this.pickWidth else other.pickWidth,
            pickHeight = if (other.pickHeight.isUnspecified) this.pickHeight else other.pickHeight,
            pickSpacing = if (other.pickSpacing.isUnspecified) this.pickSpacing else other.pickSpacing,
            pickMargin = if (other.pickMargin.isUnspecified) this.pickMargin else other.pickMargin,
            iconSize = if (other.iconSize.isUnspecified) this.iconSize else other.iconSize,
            captionSpacing = if (other.captionSpacing.isUnspecified) this.captionSpacing else other.captionSpacing,
            iconSpacing = if (other.iconSpacing.isUnspecified) this.iconSpacing else other.iconSpacing,
            contentSpacing = if (other.contentSpacing.isUnspecified) this.contentSpacing else other.contentSpacing,
        )
    }

    // Structural equality over all 41 properties. Nested style, thumbnail, padding and shape
    // values are compared through their own equals. getTitleTextStyle relies on this, because it
    // matches its size argument against newly created factory instances that can never be the same
    // object.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: x.equals(x) is true before any field is read.
        if (this === other) return true
        // Rejects null and every other type, so no field of a foreign argument is ever touched.
        if (other !is AndesListRowSize) return false
        // Each check below returns at the first differing field; the order only affects how soon a
        // mismatch is found, not the result.
        if (size != other.size) return false
        if (verticalPadding != other.verticalPadding) return false
        if (topPadding != other.topPadding) return false
        if (startPadding != other.startPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (borderWidth != other.borderWidth) return false
        if (titleSpacing != other.titleSpacing) return false
        if (titleBottomSpacing != other.titleBottomSpacing) return false
        // Text styles are compared as whole values, so two sizes with identical spacings but
        // different typography are unequal.
        if (titleTextStyle != other.titleTextStyle) return false
        if (titleTopSpacing != other.titleTopSpacing) return false
        if (descriptionTextStyle != other.descriptionTextStyle) return false
        if (descriptionTopSpacing != other.descriptionTopSpacing) return false
        if (thumbnailContainerSize != other.thumbnailContainerSize) return false
        if (thumbnailEndSpacing != other.thumbnailEndSpacing) return false
        // Uses the same AndesThumbnailSize equality that shouldSkipMerge applies against
        // AndesThumbnailSize.defaultSize.
        if (thumbnailSize != other.thumbnailSize) return false
        if (iconStartSpacing != other.iconStartSpacing) return false
        if (iconEndSpacing != other.iconEndSpacing) return false
        if (iconTopSpacing != other.iconTopSpacing) return false
        if (iconBottomSpacing != other.iconBottomSpacing) return false
        // Shapes go through their own equals, so whether two separately built shapes match depends
        // on that shape type defining value equality.
        if (cornerPick != other.cornerPick) return false
        if (contentStartSpacing != other.contentStartSpacing) return false
        if (contentEndSpacing != other.contentEndSpacing) return false
        if (contentTopSpacing != other.contentTopSpacing) return false
        if (contentBottomSpacing != other.contentBottomSpacing) return false
        if (backgroundShape != other.backgroundShape) return false
        if (paddingVertical != other.paddingVertical) return false
        if (trailingSpacing != other.trailingSpacing) return false
        if (trailingOffset != other.trailingOffset) return false
        if (endPadding != other.endPadding) return false
        if (pickStartSpacing != other.pickStartSpacing) return false
        if (pickTopSpacing != other.pickTopSpacing) return false
        if (pickEndSpacing != other.pickEndSpacing) return false
        if (pickBottomSpacing != other.pickBottomSpacing) return false
        if (pickWidth != other.pickWidth) return false
        if (pickHeight != other.pickHeight) return false
        if (pickSpacing != other.pickSpacing) return false
        if (pickMargin != other.pickMargin) return false
        if (iconSize != other.iconSize) return false
        if (captionSpacing != other.captionSpacing) return false
        if (iconSpacing != other.iconSpacing) return false
        if (contentSpacing != other.contentSpacing) return false

        // Reached only when all 41 properties matched.
        return true
    }

    // Combines the field hashes with the multiply-by-31 scheme. Instances that equals treats as
    // equal have equal field hashes, and so produce the same result, which keeps them usable as
    // map or set keys.
    override fun hashCode(): Int {
        // Seeded with the row size's hash. Each following line multiplies the running value by 31
        // before adding the next field, so field order changes the result, and Int overflow simply
        // wraps around.
        var result = size.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + titleSpacing.hashCode()
        result = 31 * result + titleBottomSpacing.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + titleTopSpacing.hashCode()
        result = 31 * result + descriptionTextStyle.hashCode()
        result = 31 * result + descriptionTopSpacing.hashCode()
        result = 31 * result + thumbnailContainerSize.hashCode()
        result = 31 * result + thumbnailEndSpacing.hashCode()
        result = 31 * result + thumbnailSize.hashCode()
        result = 31 * result + iconStartSpacing.hashCode()
        result = 31 * result + iconEndSpacing.hashCode()
        result = 31 * result + iconTopSpacing.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + iconBottomSpacing.hashCode()
        result = 31 * result + cornerPick.hashCode()
        result = 31 * result + contentStartSpacing.hashCode()
        result = 31 * result + contentEndSpacing.hashCode()
        result = 31 * result + contentTopSpacing.hashCode()
        result = 31 * result + contentBottomSpacing.hashCode()
        result = 31 * result + backgroundShape.hashCode()
        result = 31 * result + paddingVertical.hashCode()
        result = 31 * result + trailingSpacing.hashCode()
        result = 31 * result + trailingOffset.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + pickStartSpacing.hashCode()
        result = 31 * result + pickTopSpacing.hashCode()
        result = 31 * result + pickEndSpacing.hashCode()
        result = 31 * result + pickBottomSpacing.hashCode()
        result = 31 * result + pickWidth.hashCode()
        result = 31 * result + pickHeight.hashCode()
        result = 31 * result + pickSpacing.hashCode()
        result = 31 * result + pickMargin.hashCode()
        result = 31 * result + iconSize.hashCode()
        result = 31 * result + captionSpacing.hashCode()
        result = 31 * result + iconSpacing.hashCode()
        result = 31 * result + contentSpacing.hashCode()
        // A property added to the constructor takes part in equality, hashing, merging and the
        // skip check only once it is listed here, in equals, in merge and in shouldSkipMerge.
        return result
    }

    // The padding, trailing values and paddingVertical are not part of this check.
    @Suppress("ComplexCondition")
    private fun shouldSkipMerge(other: AndesListRowSize): Boolean {
        // True only when every field listed here is at its unset marker. That means Unspecified
        // for Dp and DpSize, AndesShapes.shape for the two shapes, isDefault() for the two text
        // styles, and equality with AndesThumbnailSize.defaultSize for the thumbnail. The && chain
        // stops at the first set field it meets, so a set field near the top ends the scan
        // quickly.
        return other.size == DpSize.Unspecified &&
            other.verticalPadding.isUnspecified &&
            other.topPadding.isUnspecified &&
            other.startPadding.isUnspecified &&
            other.bottomPadding.isUnspecified &&
            other.titleSpacing.isUnspecified &&
            other.titleBottomSpacing.isUnspecified &&
            other.titleTextStyle.isDefault() &&
            other.titleTopSpacing.isUnspecified &&
            other.descriptionTextStyle.isDefault() &&
            other.descriptionTopSpacing.isUnspecified &&
            other.thumbnailContainerSize == DpSize.Unspecified &&
            other.thumbnailEndSpacing.isUnspecified &&
            other.thumbnailSize == AndesThumbnailSize.defaultSize &&
            other.iconStartSpacing.isUnspecified &&
            other.iconEndSpacing.isUnspecified &&
            other.iconTopSpacing.isUnspecified &&
            other.iconBottomSpacing.isUnspecified &&
            other.cornerPick == AndesShapes.shape &&
            other.contentStartSpacing.isUnspecified &&
            other.contentEndSpacing.isUnspecified &&
            other.contentTopSpacing.isUnspecified &&
            other.contentBottomSpacing.isUnspecified &&
            other.borderWidth.isUnspecified &&
            other.backgroundShape == AndesShapes.shape &&
            other.endPadding.isUnspecified &&
            other.pickStartSpacing.isUnspecified &&
            other.pickTopSpacing.isUnspecified &&
            other.pickEndSpacing.isUnspecified &&
            other.pickBottomSpacing.isUnspecified &&
            other.pickWidth.isUnspecified &&
            other.pickHeight.isUnspecified &&
            other.pickSpacing.isUnspecified &&
            other.pickMargin.isUnspecified &&
            other.iconSize.isUnspecified &&
            other.captionSpacing.isUnspecified &&
            other.iconSpacing.isUnspecified &&
            other.contentSpacing.isUnspecified
    }

    // Chooses the title style for a row. When isDefaultTitleTextStyle is true, it returns this
    // instance's own titleTextStyle. Otherwise it ignores that field and picks a body style by
    // matching the size argument against the three factories; size need not be this instance.
    @Composable
    internal fun getTitleTextStyle(size: AndesListRowSize, isDefaultTitleTextStyle: Boolean): AndesTextStyle {
        // Example: with the flag false and size equal to medium(), the result is body.medium,
        // whatever title style this instance holds.
        return if (isDefaultTitleTextStyle) {
            // Returns the receiver's field, not the size argument's, so the flag decides which of
            // the two instances the style comes from.
            titleTextStyle
        } else {
            // The when branches compare with equals, trying small(), then medium(), then large();
            // the first factory equal to size wins. Each branch builds a new instance, which is
            // why this method must run in composition. A size equal to none of them gets
            // title.xSmall.
            when (size) {
                // Example: a size built by small() and left unchanged matches here and yields
                // body.small. A size that passed through merge with an override that changed any
                // field no longer equals a factory and falls to the title.xSmall branch.
                AndesListRowSize.small() -> AndesTheme.typography.body.small.textStyle
                AndesListRowSize.medium() -> AndesTheme.typography.body.medium.textStyle
                // default() returns large(), so a row left at the default size also lands here and
                // gets body.large.
                AndesListRowSize.large() -> AndesTheme.typography.body.large.textStyle
                else -> AndesTheme.typography.title.xSmall.textStyle
            }
        }
    }
}
