/*
 * Gathers bar settings through chained setters and applies them to a MultipleLinearBarView in
 * buildWith; the Context overload creates the view first. The bar list is required, and the other
 * settings are optional.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.LinearBarHeight
import com.quanerex.android.credits.ui_components.components.models.LinearBarModel
import com.quanerex.android.credits.ui_components.components.views.MultipleLinearBarView

class MultipleLinearBarBuilder {

    private var bars : List<LinearBarModel>? = null
    private var height : LinearBarHeight? = null
    private var trackTint: String? = null
    private var backgroundColor: String? = null
    private var withPadding: Boolean? = null

    fun withBars(bars: List<LinearBarModel>?) = apply {
        this.bars = bars
    }

    fun withHeight(height: LinearBarHeight?) = apply {
        this.height = height
    }

    fun withTrackTint(trackTint: String?) = apply {
        this.trackTint = trackTint
    }

    fun withBackgroundColor(color: String?) = apply {
        this.backgroundColor = color
    }

    fun withPadding(withPadding: Boolean?) = apply {
        this.withPadding = withPadding
    }

    fun buildWith(context: Context) = buildWith(MultipleLinearBarView(context))

    fun buildWith(view: MultipleLinearBarView): MultipleLinearBarView {
        // Missing bars throw IllegalStateException before any other setting is applied, so the
        // rest of the view is left untouched; an empty list is accepted.
        bars?.let {
            view.setBars(it)
        } ?: throw IllegalStateException("BarList is required to build MultipleLinearBarView")
        height?.let { view.setHeight(it) }
        trackTint?.let { view.setTrackTint(it) }
        // Unlike the optional settings, the background color is applied on every build, with an
        // empty string passed when none was set.
        view.setBackgroundColor(backgroundColor ?: "")
        // Padding is updated only when a flag was given, so the view keeps its current padding
        // otherwise.
        withPadding?.let { view.updatePadding(it) }
        return view
    }
}
