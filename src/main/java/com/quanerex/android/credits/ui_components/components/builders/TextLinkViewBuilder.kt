/*
 * Copies optional text-link settings onto a TextLinkView, leaving the view's own values in place
 * for unset fields except alignment, which defaults to CENTER. Missing text or linkEvents are
 * recorded on the ErrorReporter, and reportError is called at the end of every bind.
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.LinkEvents
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.components.views.TextLinkView

class TextLinkViewBuilder {
    var text: String? = null
    var linkEvents: List<LinkEvents>? = null
    var event: (() -> Unit)? = null
    var backgroundColor: String? = null
    var withPadding: Boolean? = null
    var textAlignment: TextAlignment? = null
    var fontSize: FontSize? = null
    var accessibility: String? = null
    val logger: Lazy<ErrorReporter> = lazy { ErrorReporter() }

    fun bind(view: TextLinkView) {
        view.setFontStyle(fontSize?.andesStyle)
        // A null text leaves the view's text untouched and records the "text" key with an empty
        // extra.
        text?.let(view::setText) ?: logger.value.addKeyValueWithExtra(
            "text",
            "Text is needed for TextLinkView.",
            ""
        )
        linkEvents?.let(view::setLinkEvents) ?: logger.value.addKeyValue(
            "linkEvents",
            "LinkEvents is needed for TextLinkView."
        )
        event?.let(view::setEvent)
        backgroundColor?.let(view::setBackgroundColor)
        withPadding?.let(view::setWithPadding)
        // A null alignment is not skipped like the other optional fields; it resets the view to
        // CENTER.
        textAlignment?.let(view::setTextLinkAlign) ?: view.setTextLinkAlign(TextAlignment.CENTER)
        accessibility?.let(view::setAccessibility)
        // Runs on every bind, whether or not anything was recorded.
        logger.value.reportError()
    }
}
