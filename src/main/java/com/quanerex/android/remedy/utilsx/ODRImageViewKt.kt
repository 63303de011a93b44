/*
 * Shows a drawable, looked up by its resource name, in a classic ImageView hosted inside Compose.
 * The view is created once with its content description, and each update resolves the name again
 * and sets the image and scale type.
 */
package com.quanerex.android.remedy.utilsx

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ODRImageView(
    modifier: Modifier = Modifier,
    imageName: String,
    altText: String? = null,
    cropped: Boolean = true
) {
    AndroidView(
        factory = { context ->
            ImageView(context, null).apply {
                // Runs only at creation, so the description is set only if altText is non-null
                // then.
                altText?.let { contentDescription = it }
            }
        },
        modifier = modifier,
        update = { view ->
            val resId = view.context.resources.getIdentifier(
                imageName,
                "drawable",
                view.context.packageName
            )
            if (resId != 0) {
                // Reached only when the name resolved; a zero id leaves the earlier image and
                // scale in place.
                view.setImageResource(resId)
                // Cropped fills the bounds and trims overflow; otherwise the whole image fits
                // inside.
                view.scaleType = if (cropped) {
                    ImageView.ScaleType.CENTER_CROP
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
            }
        }
    )
}
