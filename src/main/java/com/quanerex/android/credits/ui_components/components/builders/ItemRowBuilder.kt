/*
 * Populates a CustomRowView2 from optional models: one or two pictures or a picture plus a
 * counter, a badge, a status image, title, value and description texts, a link, status and sub
 * texts, a chevron and click handling. Each present model is bound through a helper builder, and
 * most absent ones hide their view. The companion helpers turn a TextModel into a styled
 * TextViewBuilder and bind one asset as either a thumbnail or an image. Container-level events and
 * the visibility of the sub and link-status areas are set last, once every field has been read.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.credits.ui_components.components.models.AssetModel
import com.quanerex.android.credits.ui_components.components.models.ChevronDataModel
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.views.CustomRowView2
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView
import com.quanerex.android.credits.ui_components.components.views.LayoutBinderFunction

internal class ItemRowBuilder {

    var asset: AssetModel? = null
    var assets: Array<AssetModel>? = null
    var statusImage: AssetModel? = null
    var title: TextModel? = null
    var value: TextModel? = null
    var valueDescription: TextModel? = null
    var link: LinkModel? = null
    var status: TextModel? = null
    var subTitle: TextModel? = null
    var subValue: TextModel? = null
    var chevron: ChevronDataModel? = null
    var linkContainer: LayoutBinderFunction? = null
    var event: (() -> Unit)? = null
    var backgroundColor: String? = null
    var withPadding: Boolean? = null
    var badge: AndesBadgeModel? = null
    var separator: String? = null
    var withRowAnimation: Boolean? = null

    fun apply(view: CustomRowView2) {

        // A single asset takes priority over the assets array. With neither set, the whole image
        // container is hidden.
        if (asset != null) {
            bindAsset(asset!!, view, view.containerImage, view.image, view.thumbnail)
        } else if (assets != null) {
            // assets must hold at least one element, since first() throws on an empty array.
            bindAsset(assets!!.first(), view, view.containerImage, view.image, view.thumbnail)
            when {
                assets!!.size == 2 -> bindAsset(assets!![1], view, view.containerImage, view.imageSecondary, view.thumbnailSecondary)
                // With more than two assets, only the first is drawn and the rest become a count:
                // four assets give setCount(3, first.imageSize).
                assets!!.size > 2 -> view.setCount(assets!!.size - 1, assets!!.first().imageSize)
            }
        } else {
            view.containerImage.visibility = View.GONE
        }

        if (badge != null) {
            AndesBadgeBuilder().apply {
                border = badge!!.border
                hierarchy = badge!!.hierarchy
                size = badge!!.size
                text = badge!!.text
                modifier(badge!!.modifier)
                type = badge!!.type
            }.buildWith(view.badge)
            view.badge.visibility = View.VISIBLE
        } else {
            view.badge.visibility = View.GONE
        }

        if (separator != null) view.setSeparator(separator!!)
        if (withRowAnimation != null) view.setWithRowAnimation(withRowAnimation!!)

        if (statusImage != null) {
            bindAsset(statusImage!!, view, view.containerStatusImage, view.statusImage, view.thumbnailStatus)
        } else {
            view.containerStatusImage.visibility = View.GONE
        }

        if (title != null) {
            toTextStyleData(title!!).apply {
                // Inside the scope block, this apply is the builder's own apply on the TextView,
                // because a view argument cannot match the scope function's lambda parameter.
                apply(view.title)
            }
        } else view.title.visibility = View.GONE

        if (value != null) {
            toTextStyleData(value!!).apply {
                apply(view.value)
            }
        } else view.value.visibility = View.GONE

        if (valueDescription != null) {
            toTextStyleData(valueDescription!!).apply {
                apply(view.valueDescription)
                // A description also adjusts the value container's top margin and the
                // description's gravity.
                view.setMarginTopValueContainer()
                view.setValueDescriptionGravity()
            }
        } else view.valueDescription.visibility = View.GONE

        // The link is shown only when both the model and its text are non-null. If either is
        // missing, textLinkEvent is hidden.
        link?.run {
            text?.let {
                val textLinkEvent = view.textLinkEvent
                LinkData2().apply {
                    text = link!!.text
                    fontProperties = link!!.fontProperties
                    icon = link!!.icon
                    event = link!!.event
                }.apply(textLinkEvent)
                // Runs after LinkData2 has bound the text, recoloring the inner text view of
                // textLinkEvent.
                BannerRightImageUtils.setTextColorFromRes(
                    com.quanerex.android.andesui.utils.d.a,
                    textLinkEvent.context,
                    com.quanerex.android.andesui.b.andesColorFillAccent,
                    textLinkEvent.textView
                )
            } ?: run { view.textLinkEvent.visibility = View.GONE }
        } ?: run { view.textLinkEvent.visibility = View.GONE }

        if (status != null) {
            toTextStyleData(status!!).apply(view.status)
            view.status.visibility = View.VISIBLE
        } else view.status.visibility = View.GONE

        if (subTitle != null) {
            toTextStyleData(subTitle!!).apply {
                apply(view.subTitle)
            }
        } else view.subTitle.visibility = View.GONE

        if (subValue != null) {
            toTextStyleData(subValue!!).apply {
                apply(view.subValue)
            }
        } else view.subValue.visibility = View.GONE

        if (chevron != null) view.setChevron(chevron!!) else view.chevron.visibility = View.GONE

        // A null event skips setEvent here, but setContainerLinkEvent below still receives the
        // null value.
        if (event != null) view.setEvent(event!!)

        // A missing color is passed as an empty string, and padding defaults to on.
        view.setBackgroundColor(backgroundColor ?: "")
        view.setWithPadding(withPadding ?: true)

        // Called after all fields are bound so that it sees the event, link container, chevron and
        // link together, any of which may be null.
        view.setContainerLinkEvent(event, linkContainer, chevron, link)
        view.setContainerLinkEventParams(chevron)

        // The sub row shows when either sub text is present, and the link-status area shows when a
        // status image or chevron is present.
        view.setSubContainerVisibility(subTitle != null || subValue != null)
        view.setLinkStatusContainerVisibility(statusImage != null || chevron != null)
    }

    companion object {
        /**
         * Copies the font style, size, alignment, padding flag and text into a fresh
         * TextViewBuilder, which callers then apply to a TextView.
         */
        private fun toTextStyleData(textModel: TextModel) = TextViewBuilder().apply {
            fontStyle = textModel.fontProperties.fontStyle
            fontSize = textModel.fontProperties.fontSize
            withPadding = textModel.withPadding
            alignment = textModel.fontProperties.alignment
            text = textModel.text
        }

        /**
         * Makes the container visible, then draws the asset's thumbnail if it has one, or else its
         * image. With neither, the container is visible but nothing is bound into it. The primary
         * and secondary assets share containerImage.
         */
        private fun bindAsset(
            asset: AssetModel,
            rowView: CustomRowView2,
            layout: LinearLayout,
            view: ImageContainerView,
            thumbnail: AndesThumbnail
        ) {
            layout.visibility = View.VISIBLE
            if (asset.thumbnail != null) {
                ThumbnailBuilder2().apply {
                    image = asset.thumbnail!!.image
                    accentColor = AndesColorMapper.fromString(asset.thumbnail!!.accentColor)
                    setHierarchy(asset.thumbnail!!.hierarchy?.let { AndesThumbnailHierarchy.a(it) })
                    setSize(asset.thumbnail!!.size?.let { AndesThumbnailSize.a(it) })
                    setState(asset.thumbnail!!.state?.let { AndesThumbnailState.a(it) })
                    setType(asset.thumbnail!!.type?.let { AndesThumbnailType.a(it) })
                }.buildWith(thumbnail)
                // On the thumbnail path, alignment is applied to the container. On the image path,
                // setImage receives it directly.
                rowView.setAlignmentImage(asset.alignment, layout)
            } else {
                asset.image?.let { imageViewModel ->
                    rowView.setImage(imageViewModel, asset.alignment, view, layout, asset.imageSize)
                }
            }
        }
    }
}
