/*
 * Turns an AndesThumbnailBadgeBrickData into an AndesThumbnailBadgeConfiguration by combining a
 * loaded drawable, optional text, a thumbnail type and a badge component. create first calls
 * getDrawable, then maps the string fields onto library types, falling back to defaults on unknown
 * values. parseIconType maps the badge color for every badge kind.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.badge

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.thumbnail.badge.component.AndesThumbnailBadgeComponent
import com.quanerex.android.andesui.thumbnail.badge.size.AndesThumbnailBadgeDotSize
import com.quanerex.android.andesui.thumbnail.badge.size.AndesThumbnailBadgePillSize
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.utils.getDrawableFromODR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AndesThumbnailBadgeConfigurationFactory {

    /**
     * Suspends only through getDrawable; throws IllegalArgumentException for an unsupported
     * badgeType, and getDrawable can throw Resources.NotFoundException.
     */
    suspend fun create(context: Context, data: AndesThumbnailBadgeBrickData): AndesThumbnailBadgeConfiguration {
        val drawable = getDrawable(context, data)
        // The comparison is case-sensitive, so only the exact value "text" keeps the resource as
        // text.
        val text = if (data.thumbnailType == "text") data.resource else null
        // The match is case-insensitive; null or any value other than "image" or "icon" takes the
        // else entry.
        val thumbnailType = when (data.thumbnailType?.lowercase()) {
            "image" -> AndesThumbnailBadgeType.f.b
            "icon" -> AndesThumbnailBadgeType.c.b
            else -> AndesThumbnailBadgeType.g.b
        }
        // Any badgeType other than "dot", "icon_pill" or "pill", including null, throws.
        val component = when (data.badgeType) {
            "dot" -> {
                val iconType = parseIconType(data.badgeColor)
                // The size is upper-cased to match an enum constant name; null or an unknown name
                // such as "big" makes valueOf throw, which is caught and falls back to SIZE_24.
                val dotSize = data.size?.let {
                    try {
                        AndesThumbnailBadgeDotSize.valueOf(it.uppercase())
                    } catch (_: IllegalArgumentException) {
                        null
                    }
                } ?: AndesThumbnailBadgeDotSize.SIZE_24
                AndesThumbnailBadgeComponent.a(
                    status = iconType,
                    size = dotSize,
                )
            }
            "icon_pill" -> {
                val iconType = parseIconType(data.badgeColor)
                // The same parsing as the dot size, but with SIZE_64 as the fallback.
                val pillSize = data.size?.let {
                    try {
                        AndesThumbnailBadgePillSize.valueOf(it.uppercase())
                    } catch (_: IllegalArgumentException) {
                        null
                    }
                } ?: AndesThumbnailBadgePillSize.SIZE_64
                AndesThumbnailBadgeComponent.c(iconType, pillSize)
            }
            "pill" -> {
                val iconType = parseIconType(data.badgeColor)
                val pillSize = data.size?.let {
                    try {
                        AndesThumbnailBadgePillSize.valueOf(it.uppercase())
                    } catch (_: IllegalArgumentException) {
                        null
                    }
                } ?: AndesThumbnailBadgePillSize.SIZE_64
                // Unlike the other badge kinds, this one also carries pillText.
                AndesThumbnailBadgeComponent.d(
                    type = iconType,
                    text = data.pillText,
                    size = pillSize,
                )
            }
            else -> throw IllegalArgumentException("componentType cannot be null")
        }
        return AndesThumbnailBadgeConfiguration(
            drawable,
            text,
            thumbnailType,
            component,
        )
    }

    /**
     * Matching is case-insensitive, so "Error" gives ERROR; null or an unknown color gives
     * HIGHLIGHT.
     */
    fun parseIconType(badgeStatus: String?): AndesBadgeIconType = when (badgeStatus?.lowercase()) {
        "success" -> AndesBadgeIconType.SUCCESS
        "error" -> AndesBadgeIconType.ERROR
        "warning" -> AndesBadgeIconType.WARNING
        else -> AndesBadgeIconType.HIGHLIGHT
    }

    /**
     * Returns null for a text thumbnail or a null resource. Otherwise it tries getDrawableFromODR
     * first, then a local drawable resource with the same name.
     */
    suspend fun getDrawable(context: Context, data: AndesThumbnailBadgeBrickData): Drawable? {
        val drawable = if (data.thumbnailType != "text") {
            data.resource?.let { resource ->
                getDrawableFromODR(context, resource)
                    ?: run {
                        // Fall back to a local drawable with that name, or the placeholder
                        context.resources.getIdentifier(resource, "drawable", context.packageName).let {
                            // getIdentifier returns 0 when no drawable has that name, so the
                            // placeholder is used; a failed load of either resource throws.
                            if (it != 0) it else R.drawable.andes_ui_placeholder_imagen_24
                        }.let { resourceId ->
                            AppCompatResources.getDrawable(context, resourceId)
                                ?: throw Resources.NotFoundException("Drawable not found for resource ID: $resourceId")
                        }
                    }
            }
        } else {
            null
        }
        return withContext(Dispatchers.IO) { drawable }
    }
}
