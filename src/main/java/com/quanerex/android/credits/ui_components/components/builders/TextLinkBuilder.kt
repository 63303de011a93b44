/*
 * Collects optional settings for a TextLinkView through chained with* calls and applies them in
 * buildWith, which either creates a new view from a Context or configures one passed in. Missing
 * text or link events do not stop the build: each is recorded as an attribute error on a tracking
 * manager, and the collected errors are sent once at the end of every build.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.views.TextLinkView

class TextLinkBuilder {

    private var text: String? = null

    private var fontSize: FontSize? = null

    private var linkEvents: List<Pair<String, () -> Unit>>? = null

    private var event: (() -> Unit)? = null

    private var backgroundColor: String? = null

    private var withPadding: Boolean? = null

    private var align: TextAlignment? = null

    private var accessibilityText: String? = null

    /**
     * Created on first access and tagged with the component name. Since buildWith always ends with
     * sendTrackError, the first build creates it, and later builds from the same builder reuse
     * that one instance.
     */
    private val appTrackingManager: AppTrackingManager by lazy {
        AppTrackingManager().apply {
            addComponentName("TextLink")
        }
    }

    fun buildWith(
        context: Context
    ): TextLinkView {
        return buildWith(
            TextLinkView(
                context = context
            )
        )
    }

    fun withAccessibilityText(
        text: String?
    ): TextLinkBuilder = apply {
        this.accessibilityText = text
    }

    fun withAlign(
        align: TextAlignment?
    ): TextLinkBuilder = apply {
        this.align = align
    }

    fun withBackgroundColor(
        color: String?
    ): TextLinkBuilder = apply {
        this.backgroundColor = color
    }

    fun withEvent(
        event: () -> Unit
    ): TextLinkBuilder = apply {
        this.event = event
    }

    fun withFontSize(
        size: FontSize?
    ): TextLinkBuilder = apply {
        this.fontSize = size
    }

    fun withLinkEvents(
        linkEvents: List<Pair<String, () -> Unit>>?
    ): TextLinkBuilder = apply {
        this.linkEvents = linkEvents
    }

    fun withPadding(
        withPadding: Boolean?
    ): TextLinkBuilder = apply {
        this.withPadding = withPadding
    }

    fun withText(
        text: String?
    ): TextLinkBuilder = apply {
        this.text = text
    }

    // based on the view return a view that is build
    fun buildWith(
        view: TextLinkView
    ): TextLinkView {
        with(view) {
            // Called even when no font size was set, in which case null is passed through.
            setFontStyle(fontSize?.andesStyle)
            text?.let {
                setText(it)
            } ?: appTrackingManager
                .addAttributeError("text", "Text is needed for TextLinkView.", "")

            linkEvents?.let { setLinkEvents(it) }
                ?: appTrackingManager.addAttributeError(
                    "linkEvents",
                    "LinkEvents is needed for TextLinkView."
                )

            event?.let { setEvent(it) }

            backgroundColor?.let { setBackgroundColor(it) }

            withPadding?.let { setWithPadding(it) }

            // Alignment falls back to CENTER when none was given, so the view's link alignment is
            // set on every build.
            align?.let { setTextLinkAlign(it) } ?: setTextLinkAlign(TextAlignment.CENTER)

            accessibilityText?.let { setAccessibility(it) }

            // Runs last, after both required-field checks above have had the chance to record
            // their errors.
            appTrackingManager.sendTrackError()
        }
        return view
    }
}
