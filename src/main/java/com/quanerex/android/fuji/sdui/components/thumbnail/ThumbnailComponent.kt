/*
 * Renders a thumbnail described by deserialized params: border, shape, hierarchy, border state and
 * size are resolved to Andes values and handed to the Andes Thumbnail, whose slot draws the
 * content. Render uses the Andes defaults when border or size is null. RenderContent turns icon or
 * image content into an IconComponent or ImageComponent with a fixed id and default common params
 * and calls its Render, or draws plain Andes text.
 */
package com.quanerex.android.fuji.sdui.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.Thumbnail
import com.quanerex.android.fuji.sdui.components.icon.IconComponent
import com.quanerex.android.fuji.sdui.components.icon.IconParams
import com.quanerex.android.fuji.sdui.components.image.ImageComponent
import com.quanerex.android.fuji.sdui.components.image.ImageContentMode
import com.quanerex.android.fuji.sdui.components.image.ImageParams
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

/**
 * ThumbnailComponent - Small image, icon or text shown through the Andes thumbnail.
 */
@FujiSDUIComponentType("thumbnail")
@Serializable
data class ThumbnailComponent(
    override val id: String,
    override val params: ThumbnailParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ThumbnailParams> {

    /**
     * Holds the border default and RenderContent so content can be drawn without a
     * ThumbnailComponent instance; Render below uses both.
     */
    companion object {
        // Thumbnail specific defaults
        const val ANDES_DEFAULT_BORDER = true

        /**
         * Provide the child composable based on content type
         */
        @Composable
        fun RenderContent(
            content: ThumbnailContent,
            modifier: Modifier = Modifier
        ) {
            when (content) {
                is ThumbnailContent.Icon -> {
                    val iconParams = IconParams(
                        name = content.name,
                        color = content.color,
                        size = content.size
                    )
                    // Routing the icon through IconComponent gives it the same rendering path as
                    // an icon sent on its own, with the caller's modifier forwarded.
                    IconComponent(
                        id = "thumbnail-icon",
                        params = iconParams,
                        commonParams = FujiCommonParams()
                    ).Render(modifier)
                }

                is ThumbnailContent.Image -> {
                    // Content mode is fixed to FILL, so only url and scale come from the content.
                    val imageParams = ImageParams(
                        url = content.url,
                        contentMode = ImageContentMode.FILL,
                        scale = content.scale
                    )
                    ImageComponent(
                        id = "thumbnail-image",
                        params = imageParams,
                        commonParams = FujiCommonParams()
                    ).Render(modifier)
                }

                is ThumbnailContent.Text -> {
                    // Text is drawn directly, without a wrapping component or modifier.
                    AndesText(
                        text = content.text
                    )
                }
            }
        }
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // A missing border falls back to true, so the border shows unless the payload sets it to
        // false.
        val border = params.border ?: ANDES_DEFAULT_BORDER

        val shape = mapThumbnailShape(params.shape)

        // Map ThumbnailSize to the Andes thumbnail size, Andes default when not set
        val size: AndesThumbnailSize = when (params.size) {
            // A null size keeps the Andes default; each named size maps to one Andes factory, for
            // example MEDIUM to medium().
            null -> AndesThumbnailSize.Default
            ThumbnailSize.X_TINY -> AndesThumbnailSize.xTiny()
            ThumbnailSize.TINY -> AndesThumbnailSize.tiny()
            ThumbnailSize.X_SMALL -> AndesThumbnailSize.xSmall()
            ThumbnailSize.SMALL -> AndesThumbnailSize.small()
            ThumbnailSize.MEDIUM -> AndesThumbnailSize.medium()
            ThumbnailSize.LARGE -> AndesThumbnailSize.large()
            ThumbnailSize.X_LARGE -> AndesThumbnailSize.xLarge()
            ThumbnailSize.HUGE -> AndesThumbnailSize.huge()
            ThumbnailSize.X_HUGE -> AndesThumbnailSize.xHuge()
            ThumbnailSize.MEGA -> AndesThumbnailSize.mega()
        }
        // The outer modifier applies to the Thumbnail itself, params.image becomes its background,
        // and border state is derived from the content kind.
        Thumbnail(
            modifier = modifier,
            backgroundImage = params.image,
            thumbnailShape = shape,
            hierarchy = mapThumbnailHierarchy(params.hierarchy),
            borderState = mapBorderState(params.content),
            size = size,
            border = border
        ) {
            // No modifier is passed, so the child uses its default Modifier inside the thumbnail.
            RenderContent(params.content)
        }
    }
}
