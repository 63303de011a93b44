/*
 * AndesModalStyle bundles a modal's size, color and content-variation settings with its dismiss
 * flag and dismiss button style, and lays one style over another. Callers either pass the three
 * grouped objects or use the flat secondary constructor, whose defaults are all "unspecified"
 * markers (NaN-valued Dp or Float, Color.Unspecified, null, Unspecified objects). map treats the
 * receiver as the base and its argument as the override, taking an override field only when it is
 * not such a marker. A style built from a few flat parameters therefore changes only those fields
 * of the base. The companion holds an all-unspecified style and composable defaults per modal
 * type.
 */
package com.quanerex.android.andes.components.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Styling definition for Andes Modal component.
 *
 * This class encapsulates all visual and behavioral configurations needed to
 * render a customized Andes Modal, including dimensions, spacing, colors, and
 * optional minimal content features.
 *
 * @property size Defines the shape, paddings, spacings, and element sizes of the modal.
 * @property color Specifies the color palette used by the modal.
 * @property contentVariation Defines optional presentation variations (dismiss button, centering, etc.)
 * @property dismissible Indicates whether the modal can be dismissed by user interaction.
 * @property dismissButtonStyle Defines the custom style of the dismiss button.
 */
data class AndesModalStyle(
    val size: AndesModalSize,
    val color: AndesModalColor,
    val contentVariation: AndesModalContentVariation,
    val dismissible: Boolean?,
    val dismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
) : Mapper<AndesModalStyle> {

    /**
     * Flattens the three grouped objects into one parameter list so a caller can name just the
     * fields it wants to change. titleSpacingContent and bodySpacingContent feed the content
     * variation's titleSpacing and bodySpacing, which are separate from the size's titleSpacing
     * and bodySpacing. Grouped fields with no parameter here, such as closeButtonSize, bodyColor,
     * buttonColor and the text styles, keep whatever their own constructors default to.
     */
    constructor(
        // AndesModalSize properties
        shape: Shape = AndesShapes.shape,
        topPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        startPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        bodySpacing: Dp = Dp.Unspecified,
        actionSpacing: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        closeButtonMargin: Dp = Dp.Unspecified,
        thumbnailMargin: Dp = Dp.Unspecified,
        thumbnailSize: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
        iconSize: Float = Float.NaN,
        minHeight: Dp = Dp.Unspecified,
        maxHeight: Dp = Dp.Unspecified,

        // Color properties
        titleColor: Color = Color.Unspecified,

        // ContentVariation properties
        dismissButtonBackgroundType: AndesDismissButtonBackgroundType = AndesDismissButtonBackgroundType.Unspecified,
        topSpacing: Dp = Dp.Unspecified,
        titleSpacingContent: Dp = Dp.Unspecified,
        bodySpacingContent: Dp = Dp.Unspecified,
        showDismiss: Boolean? = null,
        dismissSpacing: Dp = Dp.Unspecified,
        centerTitle: Boolean? = null,
        centerBody: Boolean? = null,

        // Dismissible property
        dismissible: Boolean? = null,

        // Dismiss button color
        dismissColor: Color = Color.Unspecified,

        // Dismiss button style
        dismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified,
    ) : this(
        size = AndesModalSize(
            shape = shape,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            startPadding = startPadding,
            endPadding = endPadding,
            titleSpacing = titleSpacing,
            bodySpacing = bodySpacing,
            actionSpacing = actionSpacing,
            iconSpacing = iconSpacing,
            closeButtonMargin = closeButtonMargin,
            thumbnailMargin = thumbnailMargin,
            thumbnailSize = thumbnailSize,
            iconSize = iconSize,
            minHeight = minHeight,
            maxHeight = maxHeight,
        ),
        color = AndesModalColor(
            titleColor = titleColor,
            dismissColor = dismissColor,
        ),
        contentVariation = AndesModalContentVariation(
            dismissButtonBackgroundType = dismissButtonBackgroundType,
            topSpacing = topSpacing,
            titleSpacing = titleSpacingContent,
            bodySpacing = bodySpacingContent,
            showDismiss = showDismiss,
            dismissSpacing = dismissSpacing,
            centerTitle = centerTitle,
            centerBody = centerBody,
        ),
        dismissible = dismissible,
        dismissButtonStyle = dismissButtonStyle,
    )

    /**
     * Builds a new style and leaves both inputs untouched. Each field resolves to the override
     * when the override is specified, and to the base otherwise. For example, base topPadding
     * 16.dp with override Dp.Unspecified gives 16.dp, while an override of 8.dp gives 8.dp.
     */
    override fun map(input: Mapper<AndesModalStyle>): AndesModalStyle {
        // The input must be an AndesModalStyle; the as cast throws ClassCastException for any
        // other Mapper implementation.
        val newStyle = input as AndesModalStyle
        val baseSize = this.size
        val overrideSize = newStyle.size

        // Dp.Unspecified wraps Float.NaN, so testing value.isNaN() finds unset dimensions. The
        // shape check works differently: an override equal to AndesShapes.shape counts as unset,
        // so the base shape is kept. closeButtonSize and thumbnailSize are combined by their own
        // merge functions rather than by a marker test. iconSize is a plain Float and is tested
        // with isNaN directly.
        val newSize = AndesModalSize(
            shape = if (overrideSize.shape == AndesShapes.shape) baseSize.shape else overrideSize.shape,
            topPadding = if (overrideSize.topPadding.value.isNaN()) baseSize.topPadding else overrideSize.topPadding,
            bottomPadding = if (overrideSize.bottomPadding.value.isNaN()) baseSize.bottomPadding else overrideSize.bottomPadding,
            startPadding = if (overrideSize.startPadding.value.isNaN()) baseSize.startPadding else overrideSize.startPadding,
            endPadding = if (overrideSize.endPadding.value.isNaN()) baseSize.endPadding else overrideSize.endPadding,
            titleSpacing = if (overrideSize.titleSpacing.value.isNaN()) baseSize.titleSpacing else overrideSize.titleSpacing,
            bodySpacing = if (overrideSize.bodySpacing.value.isNaN()) baseSize.bodySpacing else overrideSize.bodySpacing,
            actionSpacing = if (overrideSize.actionSpacing.value.isNaN()) baseSize.actionSpacing else overrideSize.actionSpacing,
            iconSpacing = if (overrideSize.iconSpacing.value.isNaN()) baseSize.iconSpacing else overrideSize.iconSpacing,
            closeButtonMargin = if (overrideSize.closeButtonMargin.value.isNaN()) baseSize.closeButtonMargin else overrideSize.closeButtonMargin,
            thumbnailMargin = if (overrideSize.thumbnailMargin.value.isNaN()) baseSize.thumbnailMargin else overrideSize.thumbnailMargin,
            closeButtonSize = baseSize.closeButtonSize.merge(overrideSize.closeButtonSize),
            thumbnailSize = baseSize.thumbnailSize.merge(overrideSize.thumbnailSize),
            iconSize = if (overrideSize.iconSize.isNaN()) baseSize.iconSize else overrideSize.iconSize,
            minHeight = if (overrideSize.minHeight.value.isNaN()) baseSize.minHeight else overrideSize.minHeight,
            maxHeight = if (overrideSize.maxHeight.value.isNaN()) baseSize.maxHeight else overrideSize.maxHeight,
        )

        val baseColor = this.color
        val overrideColor = newStyle.color

        // Color.Unspecified is the marker for unset colors. For example, a base titleColor of
        // black and an override of Color.Unspecified keeps black. bodyColor and buttonColor are
        // merged here even though the flat constructor cannot set them.
        val newColor = AndesModalColor(
            titleColor = if (overrideColor.titleColor == Color.Unspecified) baseColor.titleColor else overrideColor.titleColor,
            bodyColor = if (overrideColor.bodyColor == Color.Unspecified) baseColor.bodyColor else overrideColor.bodyColor,
            buttonColor = if (overrideColor.buttonColor == Color.Unspecified) baseColor.buttonColor else overrideColor.buttonColor,
            dismissColor = if (overrideColor.dismissColor == Color.Unspecified) baseColor.dismissColor else overrideColor.dismissColor,
        )

        val baseContentVariation = this.contentVariation
        val overrideContentVariation = newStyle.contentVariation

        // The nullable Booleans use the elvis operator, so only null falls back to the base. An
        // explicit false override still beats a true base, so centerTitle true in the base and
        // false in the override gives false. The background type and both text styles are combined
        // by their own merge functions.
        val newContentVariation = AndesModalContentVariation(
            dismissButtonBackgroundType = baseContentVariation.dismissButtonBackgroundType.merge(overrideContentVariation.dismissButtonBackgroundType),
            topSpacing = if (overrideContentVariation.topSpacing.value.isNaN()) baseContentVariation.topSpacing else overrideContentVariation.topSpacing,
            titleSpacing = if (overrideContentVariation.titleSpacing.value.isNaN()) baseContentVariation.titleSpacing else overrideContentVariation.titleSpacing,
            bodySpacing = if (overrideContentVariation.bodySpacing.value.isNaN()) baseContentVariation.bodySpacing else overrideContentVariation.bodySpacing,
            showDismiss = overrideContentVariation.showDismiss ?: baseContentVariation.showDismiss,
            dismissSpacing = if (overrideContentVariation.dismissSpacing.value.isNaN()) baseContentVariation.dismissSpacing else overrideContentVariation.dismissSpacing,
            titleTextStyle = baseContentVariation.titleTextStyle.merge(overrideContentVariation.titleTextStyle),
            bodyTextStyle = baseContentVariation.bodyTextStyle.merge(overrideContentVariation.bodyTextStyle),
            centerTitle = overrideContentVariation.centerTitle ?: baseContentVariation.centerTitle,
            centerBody = overrideContentVariation.centerBody ?: baseContentVariation.centerBody,
        )

        // dismissible uses the same null fallback: base true with override null stays true, and
        // override false gives false. The dismiss button style is merged with the receiver's style
        // as the base.
        return AndesModalStyle(
            size = newSize,
            color = newColor,
            contentVariation = newContentVariation,
            dismissible = newStyle.dismissible ?: dismissible,
            dismissButtonStyle = dismissButtonStyle.merge(newStyle.dismissButtonStyle),
        )
    }

    /**
     * Provides factory functions for creating default modal styles
     * based on specific modal types.
     */
    companion object {
        /**
         * Every group is left unset and dismissible is null, except size, which uses
         * AndesModalSize.DEFAULT rather than an unspecified size.
         */
        internal val Unspecified = AndesModalStyle(
            size = AndesModalSize.DEFAULT,
            color = AndesModalColor.Unspecified,
            contentVariation = AndesModalContentVariation.Unspecified,
            dismissible = null,
        )

        /**
         * Returns the default modal style used for
         * eventual-type modals.
         */
        @Composable
        internal fun eventualDefault(): AndesModalStyle {
            // Reads size and color defaults inside composition, since default() is called from a
            // @Composable function. dismissible is true, so the user can dismiss the modal.
            return AndesModalStyle(
                size = AndesModalSize.default(),
                color = AndesModalColor.default(),
                contentVariation = AndesModalContentVariation.none(),
                dismissible = true,
            )
        }

        /**
         * Returns the default modal style used for
         * confirmation-type modals.
         */
        @Composable
        internal fun confirmationDefault(): AndesModalStyle {
            // Identical to the eventual default except that dismissible is false, so the user
            // cannot dismiss the modal by interaction.
            return AndesModalStyle(
                size = AndesModalSize.default(),
                color = AndesModalColor.default(),
                contentVariation = AndesModalContentVariation.none(),
                dismissible = false,
            )
        }

        /**
         * Returns the default modal style used for
         * custom-type modals.
         */
        @Composable
        internal fun customDefault(): AndesModalStyle {
            // Same values as the eventual default, including dismissible true; the two differ only
            // in which modal type they are used for.
            return AndesModalStyle(
                size = AndesModalSize.default(),
                color = AndesModalColor.default(),
                contentVariation = AndesModalContentVariation.none(),
                dismissible = true,
            )
        }
    }
}
