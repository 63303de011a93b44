/*
 * Binds a CustomTextListView with a required list of texts plus an optional thumbnail, start and
 * end assets, a button, and spacing, padding and color settings. Storage is handed to the view
 * first, then the event, spacing, color and texts, then the images, and the button last. Each
 * asset shows either a thumbnail or a plain image, with its margins mirrored between the start and
 * end sides. Missing texts stop the build with an IllegalStateException.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.views.CustomTextListView

/**
 * Builder class for list of texts with optional img parameters.
 */
internal class CustomTextListBuilder {

    var texts: List<TextModel>? = null
    var thumbnail: AndesThumbnailModel? = null
    var withPadding: Boolean? = null
    var spacingText: String? = null
    var startAsset: AssetModel? = null
    var endAsset: AssetModel? = null
    var event: FloxEventAction? = null
    var button: EventButtonModel? = null
    var buttonSpacing: String? = null
    var backgroundColor: String? = ""
    var storage: Map<String, String> = emptyMap()

    fun apply(view: CustomTextListView): Unit = view.run {

        // Set first so that the view holds the storage values before any text or asset is bound.
        setStorage(storage)

        event?.let { setEvent(it) }
        spacingText?.let { setSpacingText(it) }
        backgroundColor?.let { setBackgroundColor(it) }

        setTexts(texts ?: throw IllegalStateException("Text is needed for CustomTextList"))

        // The top-level thumbnail fills startThumbnail. A startAsset with its own thumbnail later
        // builds into the same view, so the asset's settings end up on it.
        if (thumbnail != null) {
            ThumbnailBuilder2().apply {
                image = thumbnail!!.image
                accentColor = AndesColorMapper.fromString(thumbnail!!.accentColor)
                setHierarchy(thumbnail!!.hierarchy?.let { AndesThumbnailHierarchy.a(it) })
                setSize(thumbnail!!.size?.let { AndesThumbnailSize.a(it) })
                setState(thumbnail!!.state?.let { AndesThumbnailState.a(it) })
                setType(thumbnail!!.type?.let { AndesThumbnailType.a(it) })
            }.buildWith(startThumbnail)
            ThumbnailBuilder2().buildWith(startThumbnail).also {
                startThumbnail.visibility = View.VISIBLE
            }
        }

        withPadding?.let { setWithPadding(it) }

        // Inside this block, thumbnail refers to the end asset's thumbnail, not the builder's
        // field, because the asset is the nearer receiver. When it is null, the elvis branch shows
        // a plain image in endImage instead.
        endAsset?.run {
            thumbnail?.run {
                ThumbnailBuilder2().apply {
                    image = this@run.image
                    accentColor = AndesColorMapper.fromString(this@run.accentColor)
                    setHierarchy(hierarchy?.let { AndesThumbnailHierarchy.a(it) })
                    setSize(size?.let { AndesThumbnailSize.a(it) })
                    setState(state?.let { AndesThumbnailState.a(it) })
                    setType(type?.let { AndesThumbnailType.a(it) })
                }.buildWith(endThumbnail)
                endThumbnail.visibility = View.VISIBLE
                // On the end side, the right spacing separates the asset from the container edge
                // and the left spacing separates it from the text. The start block below swaps the
                // two.
                setAssetToContainerMargin(rightSpacing, endThumbnail, "END")
                setTextToAssetMargin(leftSpacing, "END", endThumbnail)
                setAlignment(alignment, endThumbnail)
            } ?: run {
                setImageResource(image, endImage)
                setAssetToContainerMargin(rightSpacing, endImage, "END")
                setTextToAssetMargin(leftSpacing, "END", endImage)
                setAlignment(alignment, endImage)
            }
        }

        // Mirrors the end-asset block using START, startThumbnail and startImage. A start asset
        // without a thumbnail goes through setImageResource on startImage.
        startAsset?.run {
            thumbnail?.run {
                ThumbnailBuilder2().apply {
                    image = this@run.image
                    accentColor = AndesColorMapper.fromString(this@run.accentColor)
                    setHierarchy(hierarchy?.let { AndesThumbnailHierarchy.a(it) })
                    setSize(size?.let { AndesThumbnailSize.a(it) })
                    setState(state?.let { AndesThumbnailState.a(it) })
                    setType(type?.let { AndesThumbnailType.a(it) })
                }.buildWith(startThumbnail)
                startThumbnail.visibility = View.VISIBLE
                setAssetToContainerMargin(leftSpacing, startThumbnail, "START")
                setTextToAssetMargin(rightSpacing, "START", startThumbnail)
                setAlignment(alignment, startThumbnail)
            } ?: run {
                setImageResource(image, startImage)
                setAssetToContainerMargin(leftSpacing, startImage, "START")
                setTextToAssetMargin(rightSpacing, "START", startImage)
                setAlignment(alignment, startImage)
            }
        }

        // The button is configured from the model's text, hierarchy, size, enabled flag, click
        // event, progress and accessibility data, and only then made visible. With no button
        // model, the view's own visibility is left as it is.
        button?.let {
            AndesButtonBuilder().apply {
                setText(it.text)
                setHierarchy(it.hierarchy)
                size = it.size
                enabled = it.isEnabled
                onClick = it.event
                progress = it.buttonProgress
                accessibilityData = it.accessibilityData
            }.buildWith(andesButton).also {
                andesButton.visibility = View.VISIBLE
            }
        }
        // Applied after the button block whether or not a button was given.
        buttonSpacing?.let { setButtonSpacing(it) }
    }
}
