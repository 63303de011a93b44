/*
 * Applies an optional background color and centering flag to a FixedBottomListView, which is
 * either created from a context or supplied by the caller.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.FixedBottomListView

/**
 * Class responsible for building an FixedBottomList.
 */
class FixedBottomListBuilder {

    private var backgroundColor: String? = null
    private var centerContent: Boolean? = null

    fun buildWith(context: Context): FixedBottomListView {
        return buildWith(FixedBottomListView(context))
    }

    fun withBackgroundColor(
        backgroundColor: String?
    ) = this.also { it.backgroundColor = backgroundColor }

    fun withCenterContent(
        centerContent: Boolean?
    ) = this.also { it.centerContent = centerContent }

    /**
     * Each setting reaches the view only when non-null, so an unset value leaves whatever the view
     * already has.
     */
    fun buildWith(view: FixedBottomListView): FixedBottomListView = view.apply {
        backgroundColor?.let { setBackgroundColor(it) }
        centerContent?.let { setCenterContent(it) }
    }

}
