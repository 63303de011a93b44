/*
 * Configures a TitleView from a required title and optional padding and alignment, on a view
 * created from a Context or passed in.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.views.TitleView

class TitleBuilder {

    private var title: String? = null

    private var withPadding: Boolean? = null

    private var alignment: TextAlignment? = null

    fun buildWith(
        view: TitleView
    ): TitleView {
        view.run {
            // A builder whose withText was never called throws IllegalStateException here instead
            // of building an empty title.
            title?.let { this.setText(it) }
                ?: throw IllegalStateException("Text is needed for TitleView.")

            withPadding?.let { this.setWithPadding(it) }

            // With no alignment set, setTextAlignment is skipped and the view keeps its own
            // alignment.
            alignment?.let { this.setTextAlignment(it) }
        }
        return view
    }

    fun buildWith(
        context: Context
    ): TitleView {
        return buildWith(
            TitleView(
                context = context
            )
        )
    }

    fun withAlignment(
        alignment: TextAlignment?
    ): TitleBuilder = apply {
        this.alignment = alignment
    }

    fun withPadding(
        withPadding: Boolean?
    ): TitleBuilder = apply {
        this.withPadding = withPadding
    }

    fun withText(
        text: String
    ): TitleBuilder = apply {
        this.title = text
    }
}
