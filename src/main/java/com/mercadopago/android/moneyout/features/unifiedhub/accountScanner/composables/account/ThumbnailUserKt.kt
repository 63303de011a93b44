/*
 * Draws a circular user thumbnail with a 1dp border in the same palette color: a remote image when
 * a URL is given, otherwise a white circle with black initials. ThumbnailUser picks which of the
 * two internal composables to show and passes its own modifier to both the centering Box and the
 * chosen child.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account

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
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailSize2
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailStyle
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ImageLoaderHolder

/**
 * Loads imageUrl into a circle-cropped image, with initials passed along as the image's
 * placeholder.
 */
@Composable
internal fun AndesThumbnailAvatar(
    modifier: Modifier = Modifier,
    imageUrl: String,
    initials: String?
) {
    val context = LocalContext.current
    // remember with no keys fetches the loader once, when this composable enters composition, and
    // reuses it on later recompositions.
    val loader = remember { ImageLoaderHolder.getImageLoader(context) }
    // The clip comes before the border, so the cropped image is cut to a circle and the outline
    // follows that same circle.
    CanvasImage(
        url = imageUrl,
        modifier = modifier
            .clip(CircleShape)
            .border(
                1.dp,
                AndesPalette.paletteColor25,
                CircleShape
            ),
        placeHolder = initials,
        imageLoader = loader,
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows the initials as text on a fixed 64-size white thumbnail.
 */
@Composable
internal fun AndesThumbnailInitials(
    modifier: Modifier = Modifier,
    initials: String
) {
    AndesThumbnail(
        label = initials,
        modifier = modifier
            .clip(CircleShape)
            .border(
                1.dp,
                AndesPalette.paletteColor25,
                CircleShape
            ),
        text = initials,
        thumbnailSize = ThumbnailSize2.size64(),
        style = ThumbnailStyle(
            textStyle = TextStyle(
                color = Color.Black
            ),
            backgroundColor = Color.White
        )
    )
}

/**
 * With its defaults, the preview takes the initials branch with empty initials.
 */
@Preview
@Composable
fun ThumbnailUser(
    modifier: Modifier = Modifier,
    imageUrl: String? = "",
    initials: String = ""
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // Null, "" and whitespace-only values such as "  " all show initials. In the else branch
        // imageUrl is smart-cast to a non-null String.
        if (imageUrl.isNullOrBlank()) {
            AndesThumbnailInitials(
                modifier = modifier,
                initials = initials
            )
        } else {
            AndesThumbnailAvatar(
                modifier = modifier,
                imageUrl = imageUrl,
                initials = initials
            )
        }
    }
}
