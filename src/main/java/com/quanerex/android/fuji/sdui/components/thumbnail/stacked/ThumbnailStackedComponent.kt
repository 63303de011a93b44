/*
 * Turns the deserialized params into an Andes stacked thumbnail. The server-sent size and stacking
 * enums are translated to their Andes counterparts, and a missing size falls back to the Andes
 * default. One AndesThumbnail is then built for each entry of params.items, in list order, as the
 * stack's content. Entries whose kind is WithBackground get a rectangular primary-background fill
 * passed to their content, and the others get a plain Modifier. The caller's modifier and
 * maxVisible reach AndesThumbnailStacked unchanged.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail.stacked

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStacked
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedSize
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStacking
import com.quanerex.android.fuji.sdui.components.thumbnail.ThumbnailKind
import com.quanerex.android.fuji.sdui.components.thumbnail.mapThumbnailShape
import com.quanerex.android.fuji.sdui.components.thumbnail.mapThumbnailType
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

/**
 * SDUI model that renders its items as an Andes stacked thumbnail.
 */
@FujiSDUIComponentType("thumbnail_stacked")
@Serializable
public data class ThumbnailStackedComponent(
    override val id: String,
    override val params: ThumbnailStackedParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ThumbnailStackedParams> {

    @Suppress("LongMethod")
    @Composable
    override fun Render(modifier: Modifier) {
        // The thumbnail type is mapped once for the whole stack, so every item shares it.
        val thumbnailType = mapThumbnailType(params.thumbnailType)

        // The when is exhaustive over the enum plus null, so adding a ThumbnailStackedSize
        // constant fails to compile until it gets a branch here.
        val size = when (params.size) {
            null -> AndesThumbnailStackedSize.Default
            ThumbnailStackedSize.X_TINY -> AndesThumbnailStackedSize.XTiny
            ThumbnailStackedSize.TINY -> AndesThumbnailStackedSize.Tiny
            ThumbnailStackedSize.X_SMALL -> AndesThumbnailStackedSize.XSmall
            ThumbnailStackedSize.SMALL -> AndesThumbnailStackedSize.Small
            ThumbnailStackedSize.MEDIUM -> AndesThumbnailStackedSize.Medium
            ThumbnailStackedSize.LARGE -> AndesThumbnailStackedSize.Large
            ThumbnailStackedSize.X_LARGE -> AndesThumbnailStackedSize.XLarge
            ThumbnailStackedSize.HUGE -> AndesThumbnailStackedSize.Huge
            ThumbnailStackedSize.X_HUGE -> AndesThumbnailStackedSize.XHuge
            ThumbnailStackedSize.MEGA -> AndesThumbnailStackedSize.Mega
        }

        val stackingOrder = when (params.stacking) {
            null -> 0
            ThumbnailStacking.FIRST_ON_TOP -> AndesThumbnailStacking.FirstOnTop
            ThumbnailStacking.LAST_ON_TOP -> AndesThumbnailStacking.LastOnTop
        }

        // The items are wrapped in a composable lambda, so they are emitted only when
        // AndesThumbnailStacked invokes its content. They come out in params.items order, and an
        // empty list emits nothing.
        val items: @Composable () -> Unit = {
            params.items.forEach { item ->
                // Items of this kind are drawn over the theme's background color
                val backgroundModifier = when (item.kind) {
                    is ThumbnailKind.WithBackground -> Modifier.background(
                        color = AndesTheme.colors.background.primary,
                        shape = RectangleShape
                    )
                    else -> Modifier
                }
                // A missing showBadge defaults to true, so the badge shows unless the payload sets
                // it to false.
                AndesThumbnail(
                    shape = mapThumbnailShape(item.thumbnail),
                    showBadge = item.showBadge ?: true,
                    content = { StackedItemContent(item = item, modifier = backgroundModifier) }
                )
            }
        }

        // The size, thumbnail type and stacking values come from the mappings above, and the items
        // lambda is passed in as the content.
        AndesThumbnailStacked(
            size = size,
            thumbnailType = thumbnailType,
            modifier = modifier,
            stackingOrder = stackingOrder,
            maxVisible = params.maxVisible,
            content = items
        )
    }
}
