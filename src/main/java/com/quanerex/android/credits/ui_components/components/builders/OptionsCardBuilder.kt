/*
 * Gathers title, options, link, color and padding and applies them to an OptionsCardView. Text
 * rendering goes to a TextBuilder and link rendering to a TextLinkBuilder, each configured from
 * its model. A title and exactly four options are mandatory, and a missing value throws
 * IllegalStateException. Without a link model, the link view is set to GONE. Color and padding
 * leave the view untouched when null. The Context overload creates a new view and runs the same
 * checks.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.OptionModel
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.views.OptionsCardView

@Suppress("UtilityClassWithPublicConstructor")
class OptionsCardBuilder {

    companion object {
        /**
         * This is the exact option count buildWith requires, so three or five options both fail.
         */
        private const val OPTIONS_LENGTH = 4
    }

    private var backgroundColor: String? = null

    private var options: Array<OptionModel>? = null

    private var title: TextModel? = null

    private var textLink: TextLinkModel? = null

    private var withPadding: Boolean? = null

    fun buildWith(context: Context): OptionsCardView = buildWith(OptionsCardView(context))

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    fun withOptions(options: Array<OptionModel>?) = apply { this.options = options }

    fun withPadding(withPadding: Boolean?) = apply { this.withPadding = withPadding }

    fun withTitle(title: TextModel?) = apply { this.title = title }

    fun withTextLink(textLink: TextLinkModel?) = apply { this.textLink = textLink }

    fun buildWith(view: OptionsCardView): OptionsCardView {
        title?.let {
            // This elvis throws only if TextBuilder.buildWith returns null for view.title. The
            // outer elvis below covers an unset title.
            buildTextView(it).buildWith(view.title) ?: throw IllegalStateException(
                "Title is needed for OptionsCardView."
            )
        } ?: throw IllegalStateException("Title is needed for OptionsCardView.")

        options?.let {
            // The size check runs before buildOptions, so an array of the wrong size never reaches
            // the view.
            if (it.size != OPTIONS_LENGTH) throw IllegalStateException(
                "Four options are needed for OptionsCardView."
            )
            view.buildOptions(it)
        } ?: throw IllegalStateException("Options is needed for OptionsCardView.")

        textLink?.let { buildTextLink(it).buildWith(view.textLink) } ?: run {
            view.textLink.visibility = View.GONE
        }

        backgroundColor?.let { view.setupBackgroundColor(it) }

        withPadding?.let { view.updatePadding(it) }

        return view
    }

    /**
     * Maps a TextModel onto a TextBuilder, taking size, style and alignment from its nested
     * fontProperties. The caller then applies the builder to a view.
     */
    private fun buildTextView(data: TextModel): TextBuilder {
        return TextBuilder()
            .withText(data.text)
            .withFontSize(data.fontProperties.fontSize)
            .withFontStyle(data.fontProperties.fontStyle)
            .withPadding(data.withPadding)
            .withAlignment(data.fontProperties.alignment)
    }

    /**
     * Copies every TextLinkModel field onto a TextLinkBuilder without checking any value here.
     */
    private fun buildTextLink(data: TextLinkModel): TextLinkBuilder {
        return TextLinkBuilder()
            .withEvent { data.event }
            .withText(data.text)
            .withLinkEvents(data.linkEvents)
            .withBackgroundColor(data.backgroundColor)
            .withPadding(data.withPadding)
            .withAlign(data.align)
            .withFontSize(data.fontSize)
            .withAccessibilityText(data.accessibilityText)
    }
}
