/*
 * Fills a SelfManagementCardView from text, asset, title, date and link models, passing each model
 * to a nested builder aimed at the matching child view. The body text is required and is applied
 * first. Each other part is configured when present and set to GONE when absent. Within the asset,
 * a thumbnail wins over an image, and padding defaults to true.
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
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.views.SelfManagementCardView

class SelfManagementCardBuilder {

    private var asset: AssetModel? = null
    private var text: TextModel? = null
    private var title: TextModel? = null
    private var date: TextModel? = null
    private var textLink: TextLinkModel? = null
    private var withPadding: Boolean? = null
    private var backgroundColor: String? = null
    private var spacingTitle: SeparatorSize? = null

    fun withAsset(asset: AssetModel?) = apply {
        this.asset = asset
    }

    fun withText(text: TextModel?) = apply {
        this.text = text
    }

    fun withTitle(title: TextModel?) = apply {
        this.title = title
    }

    fun withDate(date: TextModel?) = apply {
        this.date = date
    }

    fun withTextLink(textLink: TextLinkModel?) = apply {
        this.textLink = textLink
    }

    fun withPadding(withPadding: Boolean?) = apply {
        this.withPadding = withPadding
    }

    fun withBackgroundColor(backgroundColor: String?) = apply {
        this.backgroundColor = backgroundColor
    }

    fun withSpacingTitle(spacingTitle: SeparatorSize?) = apply {
        this.spacingTitle = spacingTitle
    }

    fun buildWith(context: Context) = buildWith(SelfManagementCardView(context))

    fun buildWith(view: SelfManagementCardView): SelfManagementCardView {
        // Throws before any other part is configured when the body text is missing.
        text?.let { buildTextView(it).buildWith(view.text) } ?: throw IllegalStateException("Text is needed for SelfManagementCardView.")
        // The asset container is made visible first and hidden again below if the asset holds
        // neither a thumbnail nor an image.
        asset?.let {
            view.containerAsset.visibility = View.VISIBLE
            var hasAsset = false

            it.thumbnail?.let {
                hasAsset = true
                view.thumbnail.visibility = View.VISIBLE
                buildAndesThumbnailView(it).buildWith(view.thumbnail)
            }

            // The hasAsset flag gives the thumbnail priority. An asset with both a thumbnail and
            // an image shows only the thumbnail and leaves the image view untouched.
            if (!hasAsset) {
                it.image?.let {
                    hasAsset = true
                    view.image.visibility = View.VISIBLE
                    // The raw image is wrapped in an ImageContainerModel before it is mapped onto
                    // the image builder.
                    buildImageContainerView(ImageContainerModel(it)).buildWith(view.image)
                }
            }

            if (!hasAsset) {
                view.containerAsset.visibility = View.GONE
            }
        } ?: run { view.containerAsset.visibility = View.GONE }

        // Title, date and link are only set to GONE when absent; a present part is built without
        // changing the view's visibility.
        title?.let {
            buildTextView(it).buildWith(view.title)
        } ?: run { view.title.visibility = View.GONE }

        date?.let {
            buildTextView(it).buildWith(view.date)
        } ?: run { view.date.visibility = View.GONE }

        textLink?.let {
            buildTextLink(it).buildWith(view.textLink)
        } ?: run { view.textLink.visibility = View.GONE }

        // A null spacing leaves the view's current title spacing as it is; otherwise the
        // separator's value is applied.
        spacingTitle?.let { view.spacingTitle = it.value }

        // A null padding falls back to true, the same default the secure field builder uses.
        withPadding?.let { view.withPadding = it } ?: run { view.withPadding = true }

        view.backgroundColor = backgroundColor ?: ""

        return view
    }

    /**
     * The accent color string goes through AndesColorMapper. Hierarchy, state, size and type are
     * each converted only when non-null, and a missing one is passed on as null.
     */
    private fun buildAndesThumbnailView(thumbnailModel: AndesThumbnailModel): AndesThumbnailBuilder {
        return AndesThumbnailBuilder()
            .withImage(thumbnailModel.image)
            .withAccentColor(
                AndesColorMapper.fromString(
                    thumbnailModel.accentColor
                )
            )
            .withHierarchy(
                thumbnailModel.hierarchy?.let {
                    AndesThumbnailHierarchy.a(
                        it
                    )
                }
            )
            .withState(thumbnailModel.state?.let { AndesThumbnailState.a(it) })
            .withSize(thumbnailModel.size?.let { AndesThumbnailSize.a(it) })
            .withType(thumbnailModel.type?.let { AndesThumbnailType.a(it) })
    }

    private fun buildImageContainerView(data: ImageContainerModel): ImageContainerBuilder {
        return ImageContainerBuilder()
            .withImageId(data.imageId)
            .withPadding(data.withPadding)
            .withBackgroundColor(data.backgroundColor)
    }

    /**
     * Font size, style and alignment are read from the model's nested fontProperties rather than
     * from fields on the model itself.
     */
    private fun buildTextView(data: TextModel): TextBuilder {
        return TextBuilder()
            .withText(data.text)
            .withFontSize(data.fontProperties.fontSize)
            .withFontStyle(data.fontProperties.fontStyle)
            .withAlignment(data.fontProperties.alignment)
            .withPadding(data.withPadding)
    }

    /**
     * Copies text, link events, font size, alignment, accessibility text, background color and
     * padding from the link model onto a new TextLinkBuilder.
     */
    private fun buildTextLink(data: TextLinkModel): TextLinkBuilder {
        return TextLinkBuilder()
            .withText(data.text)
            // Only reads the model's event; nothing is invoked here.
            .withEvent { data.event }
            .withLinkEvents(data.linkEvents)
            .withFontSize(data.fontSize)
            .withAlign(data.align)
            .withAccessibilityText(data.accessibilityText)
            .withBackgroundColor(data.backgroundColor)
            .withPadding(data.withPadding)
    }
}
