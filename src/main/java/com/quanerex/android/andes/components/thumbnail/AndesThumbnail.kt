package com.quanerex.android.andes.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.LocalEnabled
import com.quanerex.android.andes.components.commons.LocalTertiary

/**
 * Composable that represents a Thumbnail primary component.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param text Accessibility label of the thumbnail.
 * @param colors AndesThumbnailHierarchy that define the colors for the different states.
 * @param size AndesThumbnailSize that define the size for the component.
 * @param style AndesThumbnailStyle that define the style for the component.
 * @param enabled Boolean representing if the button is in disabled state, or not.
 * @param content Content that will be displayed.
 */
@Composable
public fun AndesThumbnail(
    modifier: Modifier = Modifier,
    text: String? = null,
    flagged: Boolean = LocalTertiary.current,
    colors: AndesThumbnailHierarchy = AndesThumbnailHierarchy.Default,
    shape: AndesThumbnailShape = AndesThumbnailShape.SHAPE_ONE,
    contentType: AndesThumbnailContentType = AndesThumbnailContentType.Default,
    size: AndesThumbnailSize = AndesThumbnailSize.defaultSize,
    style: AndesThumbnailStyle = LocalAndesThumbnailStyle.current,
    enabled: Boolean = LocalEnabled.current,
    content: @Composable () -> Unit,
) {
    // text becomes the accessibility label, and badgeContent is always null. onClick and addonStyle
    // are not passed, so AndesThumbnailBase falls back to its own defaults for them. flagged
    // (drawn with a border) follows LocalTertiary unless a caller sets it; enabled is the
    // selected state that AndesThumbnailBase colours and enables clicks by.
    AndesThumbnailBase(
        modifier = modifier,
        label = text,
        selected = enabled,
        hierarchy = colors,
        size = size,
        gravity = shape,
        elevation = contentType,
        style = style,
        bordered = flagged,
        badgeContent = null,
        content = content,
    )
}
