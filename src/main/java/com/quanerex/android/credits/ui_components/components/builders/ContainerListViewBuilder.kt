/*
 * Stores optional child views, anchors and background, then applies them to a ContainerListView,
 * either newly created from a Context or passed in, and returns it. Child views are set only when
 * withViews was called.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.AnchorsModel
import com.quanerex.android.credits.ui_components.components.models.BackgroundModel
import com.quanerex.android.credits.ui_components.components.views.ContainerListView

class ContainerListViewBuilder {

    private var views: List<View>? = null
    private var anchors: AnchorsModel? = null
    private var background: BackgroundModel? = null

    fun buildWith(context: Context): ContainerListView {
        return buildWith(ContainerListView(context))
    }

    fun buildWith(view: ContainerListView): ContainerListView {
        views?.let {
            view.setViews(it)
        }
        // Background and anchors are forwarded even when null, so the view decides how to handle
        // their absence.
        view.setBackground(background)
        view.setAnchors(anchors)

        return view
    }

    fun withViews(views: List<View>) = apply { this.views = views }
    fun withAnchors(modelAnchors: AnchorsModel?) = apply { this.anchors = modelAnchors }
    fun withBackground(model: BackgroundModel?) = apply { this.background = model }
}
