/*
 * Copies a set of nullable properties onto an InformationView in a single bind call. Body and
 * title are always set; every other part is set only when its property is non-null. The asset area
 * is filled from a top-level thumbnail, otherwise from an asset's thumbnail, otherwise from an
 * asset's image. Link settings are forwarded through a TextViewBuilder, and thumbnail models
 * through a ThumbnailBuilder produced by toThumbnail. A missing body is recorded in a lazily
 * created ErrorReporter, which bind flushes last.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.InformationView

class InformationViewBuilder {

    var body: String? = null
    var title: String? = null
    /** Color token applied as the background of the view group. */
    var image: String? = null
    var button: EventButtonModel? = null
    var asset: AssetModel? = null
    var thumbnail: AndesThumbnailModel? = null
    var withPadding: Boolean? = null
    private val logger by lazy { ErrorReporter() }
    var accessibilityData : AccessibilityData? = null
    var titleFont: FontModel? = null
    var bodyFont: FontModel? = null
    var link: LinkModel? = null

    // --- Build/Bind Method ---

    /**
     * Binds the configuration from the builder to the [InformationView] instance.
     *
     * This method should be called last after all desired properties have been set.
     *
     * @param informationView The view instance to be configured.
     */
    fun bind(informationView: InformationView) {

        // A null body is logged under the "body" key and replaced by an empty string, so the rest
        // of the view is still bound.
        val safeBody = body ?: run {
            logger.addKeyValueWithExtra(
                "body",
                "Body is needed for InformationView.",
                ""
            )
            ""
        }
        informationView.setBody(safeBody)

        informationView.setTitle(title ?: "")


        ViewUtils.setGroupBackgroundColor(informationView, image)

        // Every button field is copied whenever a button model exists, but the button's
        // accessibility text is set only when that model carries accessibility data.
        button?.let {
            informationView.setButtonText(it.text)
            informationView.setButtonHierarchy(AndesButtonHierarchy.a(it.hierarchy))
            informationView.setButtonEnabled(it.isEnabled)
            informationView.setButtonEvent(it.event)
            it.accessibilityData?.let { accessibilityEvent ->
                informationView.setAccessibilityButton(
                    AccessibilityUtils.buildAccessibility(accessibilityEvent, informationView.context)
                )
            }
        }

        // With both thumbnail and asset set, only thumbnail is used. The let block ends in a Unit
        // call, which is non-null, so the elvis branch never runs. With neither set,
        // setAssetVisibility is not called and the view keeps its previous asset state.
        thumbnail?.let { thumb ->
            thumb.toThumbnail().bind(informationView.getThumbnail())
            informationView.setAssetVisibility(true, false)
        } ?: asset?.let { assetData ->
            assetData.thumbnail?.let { thumbData ->
                thumbData.toThumbnail().bind(informationView.getThumbnail())
                informationView.setAssetVisibility(true, false)
            } ?: run {
                // The image path passes false then true to setAssetVisibility, the reverse of both
                // thumbnail paths. A null imageSize is parsed as "size_56".
                val imageValue = assetData.image
                val imageSizeValue = assetData.imageSize
                informationView.setImageViewResource(imageValue, informationView.getImage())
                informationView.setupImageViewSize(
                    ImageSize.parse(imageSizeValue ?: "size_56"),
                    informationView.getImage()
                )
                informationView.setAssetVisibility(false, true)
            }
        }

        withPadding?.let {
            informationView.setWithPadding(it)
        }

        accessibilityData?.let {
            informationView.setAccessibilityDescription(
                AccessibilityUtils.buildAccessibility(it, informationView.context)
            )
        }

        titleFont?.let {
            informationView.setTitleFontProperties(it)
        }

        bodyFont?.let {
            informationView.setBodyFontProperties(it)
        }

        // When the link has no fontProperties, size, style and alignment all reach TextViewBuilder
        // as null.
        link?.let { linkModel ->
            val builder = TextViewBuilder()
            builder.text = linkModel.text
            builder.fontSize = linkModel.fontProperties?.fontSize
            builder.fontStyle = linkModel.fontProperties?.fontStyle
            builder.alignment = linkModel.fontProperties?.alignment
            builder.bind(informationView.getTextLinkView())
            informationView.setMarginToContainerByLink()
            // The lambda reads linkModel.event each time it is invoked rather than handing over a
            // value once.
            informationView.setTextLinkEvent { linkModel.event }
        }

        // Runs after the whole view is bound, so it includes the missing-body entry logged above.
        logger.reportError()
    }

    companion object {
        /**
         * Maps an [AndesThumbnailModel] to a new [ThumbnailBuilder] instance,
         * translating string-based values to their enum counterparts.
         */
        private fun AndesThumbnailModel.toThumbnail(): ThumbnailBuilder {
            val builder = ThumbnailBuilder()
            builder.image = image
            builder.accentColor = AndesColorMapper.fromString(accentColor)
            // Each of these four settings is converted only when present; an absent field is
            // passed to its setter as null.
            builder.setHierarchy(hierarchy?.let { AndesThumbnailHierarchy.a(it) })
            builder.setSize(size?.let { AndesThumbnailSize.a(it) })
            builder.setState(state?.let { AndesThumbnailState.a(it) })
            builder.setType(type?.let { AndesThumbnailType.a(it) })
            return builder
        }
    }
}
