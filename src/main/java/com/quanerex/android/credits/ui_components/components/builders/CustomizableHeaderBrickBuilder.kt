/*
 * Binds a header made of an icon, title and subtitle, plus optional separators, background and
 * link, onto an IconTitleSubtitleView. Text parts go through TextViewBuilder via fromModel, and
 * icons go through ImageViewBuilder. A link is rendered either as clickable text or as a clickable
 * icon. The padding flag is applied last, after every other part is set.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.setTextColorFromRes
import com.quanerex.android.credits.ui_components.components.models.IconModel
import com.quanerex.android.credits.ui_components.components.models.IconSize
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.IconTitleSubtitleView

class CustomizableHeaderBrickBuilder {

    var title: TextModel? = null
    var subtitle: TextModel? = null
    var icon: IconModel? = null
    var horizontalSeparator: SeparatorSize? = null
    var verticalSeparator: SeparatorSize? = null
    var backgroundColor: String? = null
    var link: LinkModel? = null
    var withPadding: Boolean = false

    fun bind(view: IconTitleSubtitleView) {
        // Throws IllegalStateException when the title is missing; all other parts are optional.
        val title = checkNotNull(title) {
            "Title is needed for CustomizableHeaderView."
        }

        fromModel(title).bind(view.title)

        // Without a subtitle, the subtitle view is removed from layout (GONE) instead of keeping
        // its old text.
        if (subtitle != null) {
            fromModel(requireNotNull(subtitle)).bind(view.subtitle)
        } else {
            view.subtitle.visibility = View.GONE
        }

        // Without an icon, view.icon is left exactly as it was.
        if (icon != null) {
            ImageViewBuilder().apply {
                imageUrl = icon?.image
                colorFilter = icon?.color
                iconSize = icon?.size ?: IconSize.SMALL
            }.render(view.icon)
        }

        horizontalSeparator?.let {
            view.setHorizontalSeparator(it.value)
        }

        verticalSeparator?.let {
            view.setVerticalSeparator(it.value)
        }

        // A given color string goes to ViewUtils.setGroupBackgroundColor; otherwise the header
        // falls back to the white background color resource.
        if (backgroundColor != null) {
            ViewUtils.setGroupBackgroundColor(view, requireNotNull(backgroundColor))
        } else {
            view.setBackgroundColor(
                ContextCompat.getColor(view.context, com.quanerex.android.andesui.R.color.andes_bg_color_white)
            )
        }

        // Text wins over icon: a link with both a text and an icon takes the first branch, which
        // also passes the icon to LinkData. A link with neither changes nothing.
        link?.let { linkModel ->
            val linkTextValue = linkModel.text
            val linkIconValue = linkModel.icon

            when {
                linkTextValue != null -> {
                    val linkTextView = view.linkText
                    LinkData().apply {
                        text = linkTextValue
                        fontProperties = linkModel.fontProperties
                        icon = linkModel.icon
                        event = linkModel.event
                    }.bind(linkTextView)
                    // Runs after LinkData.bind, so the accent fill color token overrides any text
                    // color that the bind set.
                    ColorTokenResolver.setTextColorFromRes(
                        linkTextView.context,
                        AndesColorTokens.andesColorFillAccent,
                        linkTextView.textView
                    )
                }
                // The icon-only branch renders the icon, makes it visible and runs the link event
                // on click. linkData.icon is the same linkModel.icon that was checked as non-null
                // just before.
                linkIconValue != null -> {
                    val linkData = LinkData().apply {
                        icon = linkModel.icon
                        event = linkModel.event
                    }
                    val linkIcon = view.linkIcon
                    linkData.icon?.let { linkIconModel ->
                        ImageViewBuilder().apply {
                            imageUrl = linkIconModel.image
                            colorFilter = linkIconModel.color
                            iconSize = linkIconModel.size ?: IconSize.SMALL
                        }.render(linkIcon)
                        linkIcon.visibility = View.VISIBLE
                        linkIcon.setOnClickListener { linkData.event?.invoke() }
                    }
                }
            }
        }

        view.setWithPadding(withPadding)
    }

    companion object {

        /**
         * Copies a TextModel into a TextViewBuilder. Its bind later throws if the text or any of
         * the three font properties copied here is null.
         */
        @JvmStatic
        fun fromModel(model: TextModel) = TextViewBuilder().apply {
            text = model.text
            fontStyle = model.fontProperties.fontStyle
            fontSize = model.fontProperties.fontSize
            alignment = model.fontProperties.alignment
            withPadding = model.withPadding
        }
    }
}
