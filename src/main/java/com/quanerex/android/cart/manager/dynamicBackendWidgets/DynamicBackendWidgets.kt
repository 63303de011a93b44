/*
 * Builds Android views from backend widget descriptions. A JSON string is parsed into a Widget,
 * and its text is split on {key} placeholders into literal runs and value widgets looked up in its
 * values list. Each piece is mounted as a MountedWidget and concatenated into one spannable
 * TextView text. Spacing values become margins on buttons but padding on text views. Rendering is
 * held back until every piece is mounted, and after that any piece's refresh callback rebuilds the
 * whole text.
 */
package com.quanerex.android.cart.manager.dynamicBackendWidgets

import android.content.Context
import android.graphics.Color
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.Widget
import com.quanerex.android.cart.manager.utils.ViewUtils

fun parseWidget(data: String?): Widget? {
    // Only strings containing a brace are parsed, and malformed JSON yields null, so callers fall
    // back to getWidgetObjectFromPlainText for plain text.
    return if (data != null && hasWidgetObjectFormat(data)) { try {
        Gson().fromJson(data, Widget::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }
    } else {
        null
    }
}

fun hasWidgetObjectFormat(data: String?): Boolean = data != null && data.contains("{")

fun getWidgetObjectFromPlainText(text: String): Widget = Widget(text = text)

private fun applyMarginsToView(context: Context, widget: Widget, view: View) {
    // A view without layout params gets match-parent width and wrap-content height; only the sides
    // the widget defines are overwritten.
    val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams?) ?: ViewGroup.MarginLayoutParams(-1, -2)
    widget.spacingLeft?.let { layoutParams.leftMargin = ViewUtils.dpToPx(it.toFloat(), context) }
    widget.spacingTop?.let { layoutParams.topMargin = ViewUtils.dpToPx(it.toFloat(), context) }
    widget.spacingRight?.let { layoutParams.rightMargin = ViewUtils.dpToPx(it.toFloat(), context) }
    widget.spacingBottom?.let {
        layoutParams.bottomMargin = ViewUtils.dpToPx(
            it.toFloat(),
            context
        )
    }
    view.layoutParams = layoutParams
}

private fun applyPaddingsToView(context: Context, widget: Widget, view: View) {
    // Unlike margins, a missing side becomes zero padding, replacing whatever padding the view
    // had.
    val paddingLeft: Int = ViewUtils.dpToPx(widget.spacingLeft?.toFloat() ?: 0f, context)
    val paddingTop: Int = ViewUtils.dpToPx(widget.spacingTop?.toFloat() ?: 0f, context)
    val paddingRight: Int = ViewUtils.dpToPx(widget.spacingRight?.toFloat() ?: 0f, context)
    val paddingBottom: Int = ViewUtils.dpToPx(widget.spacingBottom?.toFloat() ?: 0f, context)
    view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun createButton(
    context: Context,
    label: Widget,
    defatulWidgetProps: Widget? = null
): AndesButton {
    val button = AndesButton(context)
    val buttonWidget = label.withDefaultsFrom(defatulWidgetProps)

    buttonWidget.subType?.let {
        button.setHierarchy(AndesButtonHierarchy.fromString(it))
    }

    buttonWidget.background?.let {
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
        button.setBackgroundColor(Color.parseColor(it))
    }

    button.text = buttonWidget.text
    applyMarginsToView(context, buttonWidget, button)

    return button
}

fun createWidgets(
    context: Context,
    baseWidget: Widget,
    defatulWidgetProps: Widget? = null
): View {
    val view = TextView(context)
    view.createWidgets(context, baseWidget, defatulWidgetProps)
    return view
}

fun TextView.createWidgets(
    context: Context,
    baseWidget: Widget,
    defatulWidgetProps: Widget? = null,
    rounded: Boolean = false
) {

    // Stays false while pieces are mounted, so refresh callbacks fired during mounting don't
    // render a partial text.
    var defer = false
    val mountedWidget = mutableListOf<MountedWidget>()

    val defWidgetProps = baseWidget.withDefaultsFrom(defatulWidgetProps)
    // Value widgets get these props as defaults, with empty text so the template text is not their
    // fallback.
    val valuesDefaultWidgetProps = defWidgetProps.withNewText("")

    // The lazy match ends each placeholder at its first closing brace: "{a} and {b}" gives two
    // matches, not one.
    val expressionRegex = "\\{.*?\\}".toRegex()
    var lastExpression: MatchResult? = null

    // Skipped until every widget has been mounted; later refreshes re-render the whole text
    fun renderInternal() {
        if (!defer) {
            return
        }
        val builder = SpannableStringBuilder("")
        mountedWidget.withIndex().forEach { (index, widget) ->
            val previous = if (index > 0) mountedWidget[index - 1] else null
            val next = if (index < mountedWidget.size - 1) mountedWidget[index + 1] else null
            widget.render(previous, next)?.let { builder.append(it) }
        }
        if (rounded) {
            // Marks the full text with an Annotation (key span, value rounded) for code that reads
            // annotations from the text.
            builder.setSpan(Annotation("span", "rounded"), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(builder, TextView.BufferType.SPANNABLE)
    }

    fun mountInternal(widget: Widget?, start: Int? = null, end: Int? = null) {
        if (widget == null) {
            return
        }
        // Value widgets are mounted as they are, while literal runs are sliced from
        // baseWidget.text between start and end (or to its end).
        val widgetValue = if (start == null) {
            widget
        } else {
            widget.withNewText(
                baseWidget.text?.let { it.substring(start, end ?: it.length) }
            )
        }
        val mounted = MountedWidget.mountWidget(context, { renderInternal() }, widgetValue)
        // Pieces that mountWidget can't mount are dropped from the text.
        if (mounted != null) {
            mountedWidget.add(mounted)
        }
    }

    val expressions = expressionRegex.findAll(baseWidget.text ?: "")

    expressions.forEach { matchResult ->
        if ((lastExpression?.range?.last?.let { it + 1 } ?: 0) != matchResult.range.first) {
            mountInternal(
                defWidgetProps,
                lastExpression?.range?.last?.let { it + 1 } ?: 0,
                matchResult.range.first
            )
        }
        // Strips the braces, so "{price}" becomes "price".
        val key = matchResult.value.substring(1, matchResult.value.length - 1)
        val valueWidget = baseWidget.values?.find { it.key == key }
        // A key missing from values yields null, and the placeholder simply disappears from the
        // output.
        mountInternal(valueWidget?.withDefaultsFrom(valuesDefaultWidgetProps))

        lastExpression = matchResult
    }

    // Mounts the trailing text after the last match, e.g. " now" from index 11; with no
    // placeholders the whole text is mounted from 0.
    if ((lastExpression?.range?.last?.let { it + 1 } ?: 0) < (defWidgetProps.text?.length
            ?: Int.MAX_VALUE)
    ) {
        mountInternal(defWidgetProps, lastExpression?.range?.last?.let { it + 1 } ?: 0)
    }

    applyPaddingsToView(context, defWidgetProps, this)
    defWidgetProps.lineSpacingExtra?.let {
        // The extra spacing is given in dp and converted to pixels, with the multiplier left at 1.
        setLineSpacing(ViewUtils.dpToPx(it.toFloat(), context).toFloat(), 1.0f)
    }
    // Enables rendering only now, then renders once with every piece mounted.
    defer = true
    renderInternal()
}
