package com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape
import com.quanerex.android.andesui.thumbnailmultiple.ThumbnailMultipleItem
import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleGridSize
import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleStackedSize
import com.quanerex.android.andesui.thumbnailmultiple.type.AndesThumbnailMultipleType
import com.quanerex.android.flox.utils.getDrawableFromODR

/**
 * Turns the brick data of a flox:andes_thumbnail_multiple into the values the view takes. Strings
 * are matched in any case; a missing or unknown value takes the default noted at each step.
 */
internal object AndesThumbnailMultipleMapper {

    private const val DEFAULT_ACCENT_COLOR = "#ADD8E6"

    fun map(context: Context, data: AndesThumbnailMultipleBrickData): AndesThumbnailMultipleConfiguration =
        AndesThumbnailMultipleConfiguration(
            type = mapType(data.type, data.size),
            // No overflow count shows no "+n" thumbnail.
            overflow = data.overflow ?: 0,
            shape = AndesThumbnailShape.fromString(data.shape),
            items = data.items.orEmpty().map { mapItem(context, it, data.placeholder) },
        )

    /**
     * "grid" lays the items out 2 x 2 (SIZE_56 to SIZE_80, else SIZE_64); any other type stacks them
     * in a row (SIZE_24 to SIZE_80, else SIZE_32).
     */
    private fun mapType(type: String?, size: String?): AndesThumbnailMultipleType =
        if (type.equals("grid", ignoreCase = true)) {
            AndesThumbnailMultipleType.Grid(
                when (size?.uppercase()) {
                    "SIZE_56" -> AndesThumbnailMultipleGridSize.Size56
                    "SIZE_72" -> AndesThumbnailMultipleGridSize.Size72
                    "SIZE_80" -> AndesThumbnailMultipleGridSize.Size80
                    else -> AndesThumbnailMultipleGridSize.Size64
                }
            )
        } else {
            AndesThumbnailMultipleType.Stacked(
                when (size?.uppercase()) {
                    "SIZE_24" -> AndesThumbnailMultipleStackedSize.Size24
                    "SIZE_40" -> AndesThumbnailMultipleStackedSize.Size40
                    "SIZE_48" -> AndesThumbnailMultipleStackedSize.Size48
                    "SIZE_56" -> AndesThumbnailMultipleStackedSize.Size56
                    "SIZE_64" -> AndesThumbnailMultipleStackedSize.Size64
                    "SIZE_72" -> AndesThumbnailMultipleStackedSize.Size72
                    "SIZE_80" -> AndesThumbnailMultipleStackedSize.Size80
                    else -> AndesThumbnailMultipleStackedSize.Size32
                }
            )
        }

    /**
     * An item shows its resource as text ("text"), as an icon ("icon") or else as an image, loaded
     * in the background (a URL or an image name) behind the item's placeholder, or the brick's.
     */
    private fun mapItem(
        context: Context,
        item: AndesThumbnailMultipleBrickItemData,
        brickPlaceholder: String?,
    ): ThumbnailMultipleItem {
        val accentColor = AndesColor(item.accentColor ?: DEFAULT_ACCENT_COLOR)
        val placeholder = localDrawable(context, item.placeholder ?: brickPlaceholder)
        val resource = item.resource
        val assetType = when {
            item.assetType.equals("text", ignoreCase = true) -> AndesThumbnailAssetType.Text(resource.orEmpty())
            item.assetType.equals("icon", ignoreCase = true) ->
                AndesThumbnailAssetType.AsyncIcon(placeholder) { resource?.let { getDrawableFromODR(context, it) } }
            else -> AndesThumbnailAssetType.AsyncImage(placeholder) { resource?.let { getDrawableFromODR(context, it) } }
        }
        return ThumbnailMultipleItem(
            accentColor = accentColor,
            assetType = assetType,
            hierarchy = AndesThumbnailHierarchy.fromString(item.hierarchy),
            scaleType = scaleType(item.scaleType),
        )
    }

    /** The app drawable of that name, or null when there is none. */
    private fun localDrawable(context: Context, name: String?): Drawable? =
        name?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
            ?.takeIf { it != 0 }
            ?.let { AppCompatResources.getDrawable(context, it) }

    /** An ImageView.ScaleType name ("fit_center", "CENTER_CROP" ...); CENTER_CROP otherwise. */
    private fun scaleType(value: String?): ImageView.ScaleType =
        ImageView.ScaleType.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: ImageView.ScaleType.CENTER_CROP
}
