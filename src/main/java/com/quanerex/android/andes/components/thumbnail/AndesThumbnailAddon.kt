package com.quanerex.android.andes.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.LocalEnabled
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonStyle
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonLocal

/**
 * Composable that represents a Thumbnail Addon component. An Addon is designed to be used inside a regular thumbnail.
 * Usage:
 *   AndesThumbnailAddon(
 *      .....
 *      addon = {
 *        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.andes_logo), contentDescription = "Logo")
 *      }
 *   ) {
 *     Image()
 *   }
 *
 * @param modifier Modifier to be applied to the layout.
 * @param onClick Action to be executed when the underlying button is clicked.
 * @param label Accessibility label of the thumbnail.
 * @param contentType AndesThumbnailContentType of the content displayed in the thumbnail.
 * @param addonStyle AndesThumbnailAddonStyle that define the style for the component.
 * @param enabled Boolean representing if the button is in disabled state, or not.
 * @param addon Icon component to be displayed.
 * @param content Content of the button.
 */
@Composable
public fun AndesThumbnailAddon(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    label: String? = null,
    contentType: AndesThumbnailContentType = AndesThumbnailContentType.Default,
    thumbnailSize: AndesThumbnailAddonSize = AndesThumbnailAddonSize.DEFAULT,
    imageShape: AndesThumbnailAddonColor = AndesThumbnailAddonColor.DEFAULT,
    addonStyle: AndesThumbnailAddonStyle? = AndesThumbnailAddonLocal.LocalThumbnailAddonStyle.current,
    enabled: Boolean = LocalEnabled.current,
    addon: (@Composable () -> Unit),
    content: @Composable () -> Unit,
) {
    // thumbnailSize, imageShape and contentType always go into this style, even when they are left
    // at their defaults.
    val style = AndesThumbnailAddonStyle(size = thumbnailSize, color = imageShape, elevation = contentType)
    // When addonStyle is not passed, it defaults to the local's current style (null when none is
    // provided), so mergeStyles receives that local style both as its first and its last argument.
    val mergedStyle = mergeStyles(AndesThumbnailAddonLocal.LocalThumbnailAddonStyle, style, addonStyle)
    // bordered, hierarchy and gravity (shape) are fixed here, so callers cannot override them. Size,
    // style and elevation (content type) come from the merged style rather than straight from the
    // arguments.
    AndesThumbnailBase(
        modifier = modifier,
        onClick = onClick,
        label = label,
        bordered = true,
        hierarchy = AndesThumbnailHierarchy.mute(),
        gravity = AndesThumbnailShape.SHAPE_TWO,
        elevation = mergedStyle.elevation,
        size = mergedStyle.size.thumbnailSize,
        style = mergedStyle.thumbnailStyle,
        selected = enabled,
        badgeContent = addon,
        content = content,
        addonStyle = mergedStyle,
    )
}
