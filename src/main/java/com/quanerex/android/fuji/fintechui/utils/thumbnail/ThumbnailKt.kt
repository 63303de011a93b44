/*
 * Renders a ThumbnailProps as an Andes thumbnail by picking the addon or plain Andes container and
 * filling it with the same inner content. Thumbnail chooses the container, and both branches call
 * AndesThumbnailContent, which dispatches on the sealed content type. Each container also gets
 * content.kind, so its declared content type matches what is drawn inside.
 */
package com.quanerex.android.fuji.fintechui.utils.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.fuji.fintechui.utils.thumbnail.ThumbnailProps.ThumbnailContent.Icon
import com.quanerex.android.fuji.fintechui.utils.thumbnail.ThumbnailProps.ThumbnailContent.Text

/**
 * The when covers every sealed subtype; text is kept to one unwrapped line, and only icons get the
 * accessibility text here.
 */
@Composable
private fun AndesThumbnailContent(
    props: ThumbnailProps,
) = when (val content = props.content) {
    is Text -> AndesText(content.text, softWrap = false, maxLines = 1)
    is Icon -> AndesIcon(content.icon, props.accessibilityText)
    is ThumbnailProps.ThumbnailContent.Image -> content.image()
    is ThumbnailProps.ThumbnailContent.Slot -> content.content()
}

@Composable
fun Thumbnail(
    props: ThumbnailProps,
    modifier: Modifier = Modifier,
) =
    // The addon variant is only used when an addon color is set and the thumbnail is enabled.
    if (props.addonColor != null && props.enabled) {
        // Uses addonSize rather than size, with an empty addonIcon; hierarchy is not forwarded on
        // this path.
        AndesThumbnailAddon(
            modifier = modifier,
            accessibilityText = props.accessibilityText,
            contentType = props.content.kind,
            size = props.addonSize,
            addonColor = props.addonColor,
            hasBorder = props.border,
            addonIcon = {}
        ) {
            AndesThumbnailContent(props)
        }
    } else {
        // Reached when addonColor is null or enabled is false, so a disabled thumbnail with an
        // addon color still renders here, without an addon.
        AndesThumbnail(
            modifier = modifier,
            accessibilityText = props.accessibilityText,
            isEnabled = props.enabled,
            hierarchy = props.hierarchy,
            contentType = props.content.kind,
            size = props.size,
            hasBorder = props.border
        ) {
            AndesThumbnailContent(props)
        }
    }
