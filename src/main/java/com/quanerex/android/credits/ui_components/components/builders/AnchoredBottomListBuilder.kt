/*
 * Collects views, a background colour and a shadow through chained setters, then copies them onto
 * an AnchoredBottomListView in buildWith. A missing initial view does not stop the build: it is
 * reported as a tracked error and null is assigned. Background and shadow are set only when
 * supplied, so the view otherwise keeps its own values.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.ShadowModel
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView

class AnchoredBottomListBuilder {

    private var initialView: View? = null
    private var replacementView: View? = null
    private var viewsList: List<View>? = null
    private var backgroundColor: String? = null
    private var shadow: ShadowModel? = null

    fun buildWith(context: Context): AnchoredBottomListView = buildWith(AnchoredBottomListView(context))

    fun withInitialView(initialView: View?) = apply {
        this.initialView = initialView
    }

    fun withReplacementView(replacementView: View?) = apply {
        this.replacementView = replacementView
    }

    fun withViews(viewsList: List<View>?) = apply {
        this.viewsList = viewsList
    }

    fun withBackgroundColor(backgroundColor: String?) = apply {
        this.backgroundColor = backgroundColor
    }

    fun withShadow(shadow: ShadowModel?) = apply {
        this.shadow = shadow
    }

    fun buildWith(view: AnchoredBottomListView): AnchoredBottomListView {
        // Inside apply, bare names resolve to the view's properties, so the builder's values need
        // the this@AnchoredBottomListBuilder label.
        view.apply {
            // Unlike AmountScreenBuilder, which throws, this tags the error with the component
            // name and carries on.
            initialView = this@AnchoredBottomListBuilder.initialView ?: run {
                AppTrackingManager().sendTrackError(
                    IllegalArgumentException("Initial view is required to build AnchoredBottomListView"),
                    mapOf("component" to "AnchoredBottomList")
                )
                null
            }
            replacementView = this@AnchoredBottomListBuilder.replacementView
        }
        // asReversed walks the list back to front, so for [A, B, C] view C is added first and A
        // last.
        viewsList?.asReversed()?.forEach {
            view.addViewChild(it)
        }
        backgroundColor?.let {
            view.backgroundColor = it
        }
        shadow?.let {
            view.shadow = it
        }
        return view
    }
}
