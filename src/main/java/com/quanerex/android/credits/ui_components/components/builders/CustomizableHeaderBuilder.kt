/*
 * Collects optional header settings through chainable setters and applies them to a
 * CustomizableHeaderView in one pass when buildWith runs. Each setter only stores its value in a
 * private field, so the setters may be called in any order and no view is touched until buildWith.
 * The Context overload creates a fresh view and delegates to the view overload. That overload
 * hands the title, subtitle, icon and link models to the Text, Icon and Link builders, and writes
 * separators, background and padding straight onto the view. Fields are not cleared after
 * building, so one builder can configure several views.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.credits.ui_components.components.models.IconModel
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.views.CustomizableHeaderView

@SuppressWarnings("TooManyFunctions")
class CustomizableHeaderBuilder {
    /**
     * Mandatory: buildWith throws IllegalStateException while this is still null.
     */
    private var title: TextModel? = null
    private var subtitle: TextModel? = null

    /**
     * Left null, the matching separator property on the view is not assigned, so the view keeps
     * its current value.
     */
    private var verticalSeparation: SeparatorSize? = null
    private var horizontalSeparation: SeparatorSize? = null

    /**
     * Copied onto the view on every build, so false is written too, unlike the nullable settings.
     */
    private var withPadding = false

    private var icon: IconModel? = null
    private var link: LinkModel? = null
    private var backgroundColor: String? = null

    /**
     * Used only when the link has no text, and copies just the icon and event.
     */
    private fun iconLinkViewBuilder(linkModel: LinkModel): LinkBuilder = LinkBuilder()
        .withIcon(linkModel.icon)
        .withEvent(linkModel.event)

    private fun iconViewBuilder(data: IconModel): IconBuilder = IconBuilder()
        .withImage(data.image)
        .withColor(data.color)
        .withSize(data.size)

    /**
     * Text links also carry the icon, so a link with both text and icon shows them together in
     * linkText.
     */
    private fun textLinkViewBuilder(linkModel: LinkModel): LinkBuilder = LinkBuilder()
        .withText(linkModel.text)
        .withFontProperties(linkModel.fontProperties)
        .withIcon(linkModel.icon)
        .withEvent(linkModel.event)

    /**
     * apply returns the receiver, so every with call configures the same TextBuilder that is
     * handed back.
     */
    private fun textViewBuilder(data: TextModel): TextBuilder =
        TextBuilder().apply {
            withText(data.text)
            withFontStyle(data.fontProperties.fontStyle)
            withFontSize(data.fontProperties.fontSize)
            withAlignment(data.fontProperties.alignment)
            withPadding(data.withPadding)
        }

    fun buildWith(context: Context): CustomizableHeaderView =
        buildWith(CustomizableHeaderView(context))

    fun withBackgroundColor(backgroundColor: String?) = apply {
        this.backgroundColor = backgroundColor
    }


    fun withHorizontalSeparation(separatorSize: SeparatorSize?) = apply {
        this.horizontalSeparation = separatorSize
    }

    fun withIcon(icon: IconModel?) = apply {
        this.icon = icon
    }

    fun withLink(link: LinkModel?) = apply {
        this.link = link
    }

    fun withPadding(withPadding: Boolean) = apply {
        this.withPadding = withPadding
    }

    fun withSubtitle(subtitle: TextModel?) = apply {
        this.subtitle = subtitle
    }

    fun withTitle(title: TextModel?) = apply {
        this.title = title
    }

    fun withVerticalSeparation(separatorSize: SeparatorSize?) = apply {
        this.verticalSeparation = separatorSize
    }

    fun buildWith(view: CustomizableHeaderView): CustomizableHeaderView {
        val title = this.title
        if (title == null || textViewBuilder(title).buildWith(view.title) == null) {
            throw IllegalStateException("Title is needed for CustomizableHeaderView.")
        }

        // A missing subtitle sets the view GONE, so it takes no layout space; this also hides a
        // subtitle left on a reused view.
        subtitle?.let {
            textViewBuilder(it).buildWith(view.subtitle)
        } ?: run {
            view.subtitle.visibility = View.GONE
        }

        // With no icon, view.icon is left as it is.
        icon?.let { icon ->
            iconViewBuilder(icon).buildWith(view.icon)
        }

        horizontalSeparation?.let {
            view.horizontalSeparator = it.value
        }

        verticalSeparation?.let {
            view.verticalSeparator = it.value
        }

        // A null colour falls back to the andes white colour rather than keeping the view's own
        // background.
        backgroundColor?.let {
            view.setupBackgroundColor(it)
        } ?: run {
            view.setBackgroundColor(ContextCompat.getColor(view.context,
                com.quanerex.android.andesui.R.color.andes_bg_color_white))
        }

        // Text wins over icon: icon-only links go to linkIcon, and a link with neither leaves both
        // link views untouched.
        link?.let {
            it.text?.let { text ->
                val linkTextView = textLinkViewBuilder(it).buildWith(view.linkText)
                com.quanerex.android.awareness_after_a2c.view.component.a.v(
                    com.quanerex.android.andesui.utils.d.a_4,
                    linkTextView.context,
                    com.quanerex.android.andesui.R.attr.andesColorFillAccent,
                    linkTextView.textView
                )
            } ?: it.icon?.let { _ ->
                iconLinkViewBuilder(it).buildWith(view.linkIcon)
            }
        }

        view.withPadding = withPadding

        return view
    }
}
