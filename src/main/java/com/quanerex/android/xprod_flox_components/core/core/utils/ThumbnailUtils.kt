/*
 * Turns thumbnail item data into Andes thumbnail objects. buildThumbnailItems maps each item to a
 * thumbnail item, using buildAndesAssetType to wrap a DrawableLoader lookup behind a shared
 * placeholder. createMultipleType maps container and size strings to a multiple-thumbnail type.
 * The asset type is returned through a callback that runs synchronously, so items are appended in
 * input order. No state is kept between calls.
 */
package com.quanerex.android.xprod_flox_components.core.core.utils

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.andesui.thumbnailmultiple.d
import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleGridSize as m
import com.quanerex.android.andesui.thumbnailmultiple.size.AndesThumbnailMultipleStackedSize as n
import com.quanerex.android.andesui.thumbnailmultiple.type.AndesThumbnailMultipleType
import com.quanerex.android.xprod_flox_components.core.DrawableIds
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.data.ThumbnailMultipleItemData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.DrawableLoader

object ThumbnailUtils {

    fun buildAndesAssetType(params: ThumbnailParams, couldBeCalledByIos: (AndesThumbnailAssetType) -> Unit) {
        // The drawable is loaded lazily; the placeholder is shown until then
        val assetType = AndesThumbnailAssetType.d(params.placeholder) {
            // When no loader exists for the resource type, the safe call skips loadDrawable and
            // the lambda yields null instead of a drawable.
            val profilePicture = DrawableLoader.forResourceType(params.context, params.resourceType)
                ?.loadDrawable(params.resourceName)
            profilePicture
        }
        // Called exactly once before returning, so callers can collect the result right away.
        couldBeCalledByIos(assetType)
    }

    fun createMultipleType(containerType: String?, size: String?): AndesThumbnailMultipleType {
        // Matching ignores case through uppercase; a null or unrecognised container type reaches
        // the else branch and throws.
        return when (containerType?.uppercase()) {
            "STACKED" -> {
                // A null or unknown size falls back to the same value as SIZE_32.
                val sizeMultiple = when (size?.uppercase()) {
                    "SIZE_24" -> n.a.b
                    "SIZE_32" -> n.b.b
                    "SIZE_40" -> n.c.b
                    "SIZE_48" -> n.d.b
                    "SIZE_56" -> n.e.b
                    "SIZE_64" -> n.f.b
                    "SIZE_72" -> n.g.b
                    "SIZE_80" -> n.h.b
                    else -> n.b.b
                }
                AndesThumbnailMultipleType.b(sizeMultiple)
            }
            "GRID" -> {
                // Grid accepts only sizes 56 to 80; any other value, including SIZE_24, falls back
                // to the SIZE_64 value.
                val gridSize = when (size?.uppercase()) {
                    "SIZE_56" -> m.a.b
                    "SIZE_64" -> m.b.b
                    "SIZE_72" -> m.c.b
                    "SIZE_80" -> m.d.b
                    else -> m.b.b
                }
                AndesThumbnailMultipleType.a(gridSize)
            }
            else -> throw IllegalArgumentException("Invalid thumbnail container type")
        }
    }

    fun buildThumbnailItems(context: Context, items: List<ThumbnailMultipleItemData>?): ArrayList<d> {
        val defaultThumbnail = DefaultAndesThumbnailConfig()
        // Loaded once and shared by every item; the non-null assertion throws if the resource
        // yields no drawable.
        val placeholder = AppCompatResources.getDrawable(
            context,
            DrawableIds.andes_navegacion_compras_24
        )!!
        val thumbnailItems = ArrayList<d>()

        // A null list gives an empty result rather than an error.
        items?.forEach { item ->
            val params = ThumbnailParams(
                context = context,
                resourceName = item.source,
                resourceType = item.resourceType,
                placeholder = placeholder,
                accentColor = defaultThumbnail.accentColor,
                scaleType = ImageView.ScaleType.FIT_CENTER
            )

            buildAndesAssetType(params) { assetType ->
                val thumbnailItem = d(
                    AndesColor(params.accentColor),
                    assetType,
                    scaleType = params.scaleType
                )
                // Runs once per item inside buildAndesAssetType, so the list keeps the input's
                // order and length.
                thumbnailItems.add(thumbnailItem)
            }
        }

        return thumbnailItems
    }
}
