package com.quanerex.android.flox.andes_components.andes_thumbnail

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail.AndesThumbnailBrickData
import com.quanerex.android.flox.utils.getDrawableFromODR

/** The values an AndesThumbnail takes, as mapped from a flox:andes_thumbnail brick. */
internal data class AndesThumbnailConfiguration(
    val accentColor: AndesColor,
    val assetType: AndesThumbnailAssetType?,
    val hierarchy: AndesThumbnailHierarchy,
    val size: AndesThumbnailSize,
    val state: AndesThumbnailState,
    val thumbnailShape: AndesThumbnailShape,
    val scaleType: ImageView.ScaleType,
)

/**
 * Turns the brick data of a flox:andes_thumbnail into an [AndesThumbnailConfiguration]. Strings are
 * matched in any case; a missing or unknown value takes the thumbnail's own default.
 */
internal object AndesThumbnailMapper {

    private const val DEFAULT_ACCENT_COLOR = "#ADD8E6"

    fun map(context: Context, data: AndesThumbnailBrickData): AndesThumbnailConfiguration =
        AndesThumbnailConfiguration(
            accentColor = AndesColor(data.accentColor ?: DEFAULT_ACCENT_COLOR),
            assetType = assetType(context, data),
            hierarchy = AndesThumbnailHierarchy.fromString(data.hierarchy),
            size = AndesThumbnailSize.values().firstOrNull { it.name.equals(data.size, ignoreCase = true) }
                ?: AndesThumbnailSize.SIZE_48,
            // Only an explicit false disables the thumbnail.
            state = if (data.enabled == false) AndesThumbnailState.DISABLED else AndesThumbnailState.ENABLED,
            thumbnailShape = AndesThumbnailShape.fromString(data.thumbnailShape),
            scaleType = ImageView.ScaleType.values().firstOrNull { it.name.equals(data.scaleType, ignoreCase = true) }
                ?: ImageView.ScaleType.CENTER_CROP,
        )

    /**
     * No resource shows nothing. "text" shows the resource as text, "icon" as an icon; anything
     * else is an image. Icons and images load in the background (a URL or an image name) behind
     * the placeholder drawable.
     */
    private fun assetType(context: Context, data: AndesThumbnailBrickData): AndesThumbnailAssetType? {
        val resource = data.resource ?: return null
        val placeholder = localDrawable(context, data.placeholder)
        return when {
            data.assetType.equals("text", ignoreCase = true) -> AndesThumbnailAssetType.Text(resource)
            data.assetType.equals("icon", ignoreCase = true) ->
                AndesThumbnailAssetType.AsyncIcon(placeholder) { getDrawableFromODR(context, resource) }
            else -> AndesThumbnailAssetType.AsyncImage(placeholder) { getDrawableFromODR(context, resource) }
        }
    }

    /** The app drawable of that name, or null when there is none. */
    private fun localDrawable(context: Context, name: String?): Drawable? =
        name?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
            ?.takeIf { it != 0 }
            ?.let { AppCompatResources.getDrawable(context, it) }
}
