/*
 * Configures a StickyListView's scrolling and background from optional values. Scrolling defaults
 * to enabled when it was never set. The background is left untouched when no color was given.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.StickyListView

class StickyListBuilder {

    private var backgroundColor: String? = null

    private var isScrollEnabled: Boolean? = null

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }

    fun withScrollEnabled(isScrollEnabled: Boolean?) = apply { this.isScrollEnabled = isScrollEnabled }

    fun buildWith(context: Context) = buildWith(StickyListView(context))

    fun buildWith(view: StickyListView) =
        view.apply {
            isScrollEnabled?.let {
                view.setScrollEnabled(it)
            } ?: view.setScrollEnabled(true)
            backgroundColor?.let {
                view.setBackgroundColor(it)
            }
        }
}
