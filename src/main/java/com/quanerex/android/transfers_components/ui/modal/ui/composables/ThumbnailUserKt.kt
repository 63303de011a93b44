/*
 * Draws a circular user thumbnail that shows a remote image when a URL is present and a
 * text-initials badge otherwise. ThumbnailUser chooses the branch, and both branches clip to a
 * circle and add the same thin palette border.
 */
package com.quanerex.android.transfers_components.ui.modal.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.quanerex.android.andesui.compose.components.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailSize
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailStyle
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.transfers_components.ui.commons.ImageLoaderHolder

@Composable
fun AndesThumbnailAvatar(modifier: Modifier = Modifier, url: String? = "", contentDescription: String? = "") {
    val context = LocalContext.current
    // The remember call has no keys, so the loader is fetched once while this composable stays in
    // the composition and is not fetched again if the context changes.
    val imageLoader = remember { ImageLoaderHolder.instance.getImageLoader(context) }
    // The border is chained after the clip, so it is drawn inside the clipped circle.
    val thumbModifier = modifier.clip(CircleShape)
    CanvasImage(
        url = url ?: "",
        modifier = thumbModifier.border(0.1.dp, AndesPalette.paletteColor25, CircleShape),
        contentDescription = contentDescription,
        loader = imageLoader,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun AndesThumbnailInitials(modifier: Modifier = Modifier, initials: String? = "") {
    val thumbModifier = modifier.clip(CircleShape)
    // A null value for initials becomes empty text, while the accessibility label receives the
    // null as it is. The size is fixed at size64.
    AndesThumbnail(
        text = initials ?: "",
        accessibilityLabel = initials,
        modifier = thumbModifier.border(0.1.dp, AndesPalette.paletteColor25, CircleShape),
        size = ThumbnailSize.size64(),
        style = ThumbnailStyle(textStyle = TextStyle(color = Color.Black), backgroundColor = Color.White)
    )
}

@Composable
@Preview
fun ThumbnailUser(modifier: Modifier = Modifier, url: String? = "", initials: String? = "") {
    Box(contentAlignment = Alignment.Center, modifier = modifier) {
        // A null, empty or whitespace-only url such as "  " shows the initials. Any other string
        // goes to the image branch.
        if(url.isNullOrBlank()) {
            AndesThumbnailInitials(modifier, initials)
        } else {
            // The caller's modifier is applied to both the Box and the child. The initials also
            // serve as the image's content description.
            AndesThumbnailAvatar(modifier, url, initials)
        }
    }
}
