/*
 * Fills a StoreCardView from an asset, two text models, a click event, a background color and a
 * padding flag. The image area uses a thumbnail when the asset has one, else a plain image, else
 * the card's no-image layout; that layout is also used when no asset was set. Title and subtitle
 * are built through TextBuilder and hidden when absent. Each can carry accessibility text that is
 * resolved against the view's context. Event and padding are applied only when set, while the
 * background is always written.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.replaceValues
import com.quanerex.android.credits.ui_components.components.views.StoreCardView

class StoreCardBuilder {

    /**
     * Source for the image area. It may carry a thumbnail model, an image, or neither.
     */
    private var asset: AssetModel? = null

    private var title: TextModel? = null

    private var subTitle: TextModel? = null

    private var event: (() -> Unit)? = null

    private var backgroundColor: String? = null

    /**
     * Nullable, so an unset flag leaves the view's padding as it is.
     */
    private var withPadding: Boolean? = null

    fun withAsset(asset: AssetModel?) = apply { this.asset = asset }

    fun withTitle(title: TextModel?) = apply { this.title = title }

    fun withSubTitle(subTitle: TextModel?) = apply { this.subTitle = subTitle }

    fun withEvent(event: (() -> Unit)?) = apply { this.event = event }

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    fun withPadding(withPadding: Boolean?) = apply { this.withPadding = withPadding }

    fun buildWith(context: Context): StoreCardView = buildWith(StoreCardView(context))

    fun buildWith(view: StoreCardView): StoreCardView =
        view.apply {
            // also returns the asset itself, so the outer fallback runs only when no asset was
            // set.
            asset?.also {
                containerImage.visibility = View.VISIBLE
                val thumbnailView = it.thumbnail
                // Holds the thumbnail builder's result. It is null when the asset has no thumbnail
                // model, and in that case control passes to the plain image.
                val imageNotBuild = thumbnailView?.let { thumbnailModel ->
                    buildAndesThumbnailView(thumbnailModel).buildWith(thumbnail)
                }
                // Fallback chain: the thumbnail result, then the image through setImage, then the
                // no-image layout. For example, an asset with only an image skips the thumbnail
                // and calls setImage.
                imageNotBuild ?: it.image?.also { image ->
                    view.setImage(image)
                } ?: view.configureStoreCardWithoutImage()
            } ?: view.configureStoreCardWithoutImage()

            // The builder's models are qualified, since the view exposes its own title and subTitle views
            this@StoreCardBuilder.title?.let { buildTextView(it).buildWith(view.title) } ?: run {
                view.title.visibility = View.GONE
            }
            // Accessibility text is applied only when the model carries accessibilityData, after
            // replaceValues resolves it with the view's context.
            this@StoreCardBuilder.title?.accessibilityData?.let {
                view.setAccessibilityTitle(it.replaceValues(view.context))
            }

            this@StoreCardBuilder.subTitle?.let { buildTextView(it).buildWith(view.subTitle) } ?: run {
                view.subTitle.visibility = View.GONE
            }
            this@StoreCardBuilder.subTitle?.accessibilityData?.let {
                view.setAccessibilitySubtitle(it.replaceValues(view.context))
            }

            event?.let { setEvent(it) }
            // The background is always set, with an empty string when no color was given.
            setBackgroundColor(backgroundColor.orEmpty())
            withPadding?.let { view.setWithPadding(it) }
        }

    /**
     * Copies the text model's text, font style, size, alignment and padding flag into a new
     * TextBuilder. The caller then builds it into the view's title or subtitle.
     */
    private fun buildTextView(data: TextModel): TextBuilder {
        val builder = TextBuilder()
        builder.withText(data.text)
        builder.withFontStyle(data.fontProperties.fontStyle)
        builder.withFontSize(data.fontProperties.fontSize)
        builder.withAlignment(data.fontProperties.alignment)
        builder.withPadding(data.withPadding)
        return builder
    }

    /**
     * Maps an AndesThumbnailModel into an AndesThumbnailBuilder. The accent color goes through
     * AndesColorMapper. Hierarchy, state, size and type are each converted through the companion
     * of their Andes type only when present; otherwise null is passed.
     */
    private fun buildAndesThumbnailView(thumbnailModel: AndesThumbnailModel): AndesThumbnailBuilder {
        val builder = AndesThumbnailBuilder()
        builder.withImage(thumbnailModel.image)
        builder.withAccentColor(AndesColorMapper.fromString(thumbnailModel.accentColor))
        builder.withHierarchy(thumbnailModel.hierarchy?.let { AndesThumbnailHierarchy.Companion.a(it) })
        builder.withState(thumbnailModel.state?.let { AndesThumbnailState.Companion.a(it) })
        builder.withSize(thumbnailModel.size?.let { AndesThumbnailSize.Companion.a(it) })
        builder.withType(thumbnailModel.type?.let { AndesThumbnailType.Companion.a(it) })
        return builder
    }
}
