/*
 * Collects optional content for a SimpleRowView through chained setters, each returning the same
 * builder, and applies it all in one buildWith pass. The pass configures the left thumbnail first,
 * then the left asset, then the right asset. It then checks that at least one of those three was
 * given and that text exists, and finally applies the optional styling fields only when they are
 * non-null. State lives only in the builder's fields and is never reset, so one builder can be
 * applied to several views and each receives the same settings. Validation runs after the assets
 * are applied, so a failing call may leave a passed-in view partly configured.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.replaceKeyFromStorage
import com.quanerex.android.credits.ui_components.components.views.SimpleRowView

class SimpleRowBuilder {

    private var text: String? = null

    private var thumbnail: AndesThumbnailModel? = null

    private var asset: AssetModel? = null

    private var rightAsset: AssetModel? = null

    private var withPadding: Boolean? = null

    /**
     * Each pair holds a string and the callback that is handed unchanged to setLinkEvents; leaving
     * this null keeps the view's existing link events.
     */
    private var linkEvents: List<Pair<String, () -> Unit>>? = null

    private var event: (() -> Unit)? = null

    /**
     * Defaults to an empty map, so unless withStorage is called the text is passed through
     * replaceKeyFromStorage with an empty map.
     */
    private var storage: Map<Any, Any> = emptyMap()

    private var backgroundColor: String? = null

    /**
     * Kept as a raw string and mapped through FontSize.fromString only when buildWith runs.
     */
    private var fontSize: String? = null

    private var separatorTextSize: String? = null

    fun withText(text: String) = apply { this.text = text }

    /**
     * Accepts null, which clears any earlier thumbnail so the thumbnail step is skipped at build
     * time.
     */
    fun withThumbnail(thumbnail: AndesThumbnailModel?) = apply {
        this.thumbnail = thumbnail
    }

    fun withAsset(asset: AssetModel?) = apply {
        this.asset = asset
    }

    fun withRightAsset(asset: AssetModel?) = apply {
        this.rightAsset = asset
    }

    fun withPadding(withPadding: Boolean?) = apply { this.withPadding = withPadding }

    fun withLinkEvents(linkEvents: List<Pair<String, () -> Unit>>) =
        apply { this.linkEvents = linkEvents }

    fun withEvent(event: (() -> Unit)) = apply { this.event = event }

    fun withStorage(storage: Map<Any, Any>) =
        apply { this.storage = storage }

    fun withBackgroundColor(backgroundColor: String) =
        apply { this.backgroundColor = backgroundColor }

    fun withFontSize(size: String?) = apply { this.fontSize = size }

    fun withSeparator(separatorTextSize: String?) = apply {
        this.separatorTextSize = separatorTextSize
    }

    /**
     * Builds into a fresh SimpleRowView created from the context.
     */
    fun buildWith(context: Context) = buildWith(SimpleRowView(context))

    fun buildWith(view: SimpleRowView): SimpleRowView {
        // Inside apply the receiver is the thumbnail model, so image, accentColor, hierarchy and
        // the rest are its properties. accentColor reaches AndesColorMapper even when null, while
        // the enum fields are parsed only when present and otherwise passed on as null.
        thumbnail?.apply {
            val andesThumbnail = AndesThumbnailBuilder()
                .withImage(image)
                .withAccentColor(AndesColorMapper.fromString(accentColor))
                .withHierarchy(hierarchy?.let { AndesThumbnailHierarchy.fromString(it) })
                .withSize(size?.let { AndesThumbnailSize.fromString(it) })
                .withState(state?.let { AndesThumbnailState.fromString(it) })
                .withType(type?.let { AndesThumbnailType.fromString(it) })
            andesThumbnail.buildWith(view.getThumbnail())
            view.thumbnailVisibility(view.getThumbnail())
        }

        // An asset is drawn either as a thumbnail or as a plain image, chosen by whether it
        // carries a thumbnail model. Its spacing and alignment are then applied to whichever view
        // was chosen, and its size is applied only in the image case.
        asset?.let {
            if (it.thumbnail != null) {
                // This local shadows the builder's thumbnail field. It targets the same
                // getThumbnail view as the step above, so when both a thumbnail and an asset
                // thumbnail are given, the asset's settings are applied last.
                val thumbnail = it.thumbnail
                val andesThumbnail = AndesThumbnailBuilder()
                    .withImage(thumbnail?.image)
                    .withAccentColor(AndesColorMapper.fromString(thumbnail?.accentColor))
                    .withHierarchy(thumbnail?.hierarchy?.let { hierarchy ->
                        AndesThumbnailHierarchy.fromString(
                            hierarchy
                        )
                    })
                    .withSize(thumbnail?.size?.let { size ->
                        AndesThumbnailSize.fromString(
                            size
                        )
                    })
                    .withState(thumbnail?.state?.let { state ->
                        AndesThumbnailState.fromString(
                            state
                        )
                    })
                    .withType(thumbnail?.type?.let { type ->
                        AndesThumbnailType.fromString(
                            type
                        )
                    })
                andesThumbnail.buildWith(view.getThumbnail())
                view.thumbnailVisibility(view.getThumbnail())
                view.setAssetToContainerMargin(it.leftSpacing, view.getThumbnail())
                view.setTextToAssetMargin(it.rightSpacing, view.getThumbnail())
                view.setAlignment(it.alignment, view.getThumbnail())
            } else {
                view.setImageResource(it.image)
                view.setAssetToContainerMargin(it.leftSpacing, view.getImageView())
                view.setTextToAssetMargin(it.rightSpacing, view.getImageView())
                view.setAlignment(it.alignment, view.getImageView())
                view.setImageSize(it.imageSize, view.getImageView())
            }
        }

        // The right asset follows the left-asset steps but writes to the right-hand views and
        // passes true as the extra argument to the setters that take it.
        rightAsset?.let {
            if (it.thumbnail != null) {
                val thumbnail = it.thumbnail
                val andesThumbnail = AndesThumbnailBuilder()
                    .withImage(thumbnail?.image)
                    .withAccentColor(AndesColorMapper.fromString(thumbnail?.accentColor))
                    .withHierarchy(thumbnail?.hierarchy?.let { hierarchy ->
                        AndesThumbnailHierarchy.fromString(
                            hierarchy
                        )
                    })
                    .withSize(thumbnail?.size?.let { size ->
                        AndesThumbnailSize.fromString(
                            size
                        )
                    })
                    .withState(thumbnail?.state?.let { state ->
                        AndesThumbnailState.fromString(
                            state
                        )
                    })
                    .withType(thumbnail?.type?.let { type ->
                        AndesThumbnailType.fromString(
                            type
                        )
                    })
                andesThumbnail.buildWith(view.getThumbnailRight())
                view.thumbnailVisibility(view.getThumbnailRight())
                // Spacings are crossed compared with the left asset: rightSpacing goes to the
                // container margin and leftSpacing to the text margin. For example, a leftSpacing
                // of 8 and a rightSpacing of 16 give a container margin of 16 and a text margin of
                // 8 here.
                view.setAssetToContainerMargin((it.rightSpacing), (view.getThumbnailRight()), true)
                view.setTextToAssetMargin((it.leftSpacing), (view.getThumbnailRight()), true)
                view.setAlignment((it.alignment), (view.getThumbnailRight()))
            } else {
                view.setImageResource(it.image, true)
                view.setAssetToContainerMargin((it.rightSpacing), view.getImageViewRight(), true)
                view.setTextToAssetMargin((it.leftSpacing), view.getImageViewRight(), true)
                view.setAlignment((it.alignment), view.getImageViewRight())
            }
        }

        // With none of the three set, nothing has been applied to the view yet when this throws.
        // It throws a plain Exception, unlike the IllegalStateException that error raises for
        // missing text below.
        if (thumbnail == null && asset == null && rightAsset == null) throw Exception("At least a thumbnail, asset or right_asset is required for SimpleRowView")

        // Text is mandatory. It is passed through replaceKeyFromStorage with the storage map
        // before setText, and a null text raises IllegalStateException through error.
        text?.also {
            view.setText(it.replaceKeyFromStorage(storage))
        } ?: error("Text is needed for SimpleRowView.")
        // Each remaining field is applied only when set, so a view passed in keeps its own value
        // for anything left null.
        withPadding?.also {
            view.setWithPadding(it)
        }

        linkEvents?.also {
            view.setLinkEvents(it)
        }

        event?.also {
            view.setEvent(it)
        }

        backgroundColor?.also {
            view.setBackgroundColor(it)
        }

        fontSize?.also {
            // The stored string is mapped to a FontSize and its andesStyle is what the view
            // receives.
            view.setFontStyle(FontSize.fromString(it).andesStyle)
        }

        separatorTextSize?.also {
            view.setSeparatorTextSize(it)
        }

        return view
    }
}
